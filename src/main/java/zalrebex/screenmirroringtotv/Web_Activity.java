/*
 * Displays a fixed policy page full screen in a WebView with JavaScript enabled. Its WebViewClient
 * keeps http and https navigation inside the view and hands every other scheme to an ACTION_VIEW
 * intent. It shows a toast with the error description whenever a load fails.
 */
package zalrebex.screenmirroringtotv;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Web_Activity extends AppCompatActivity {
    public WebView webView;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        webView = findViewById(R.id.wvPrivacyPolicy);
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
                // Returning false lets the WebView load the URL itself: an https link stays in the
                // view, while a tel: link goes to the intent below.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                // Hand non-web links to other apps, where one can open them.
                try {
                    // If no app handles the link, the exception is swallowed and true is still
                    // returned, so the tap does nothing.
                    Web_Activity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (final ActivityNotFoundException ex) {
                }
                return true;
            }

            @Override
            public void onReceivedError(final WebView webView, final int errorCode, final String description, final String failingUrl) {
                // The toast shows the description string the WebView supplies, for a short
                // duration.
                Toast.makeText(Web_Activity.this, description, Toast.LENGTH_SHORT).show();
            }
        });
        webView.loadUrl("https://policy-page.example/");
    }
}
