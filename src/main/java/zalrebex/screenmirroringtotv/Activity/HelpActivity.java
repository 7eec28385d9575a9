/*
 * Differs from DemoActivity only in the layout it inflates; onCreate and the Back handling are
 * inherited.
 */
package zalrebex.screenmirroringtotv.Activity;

import zalrebex.screenmirroringtotv.R;

/**
 * Shows the help; Back returns to the mirroring screen as in {@link DemoActivity}.
 */
public class HelpActivity extends DemoActivity {

    @Override
    public int layout() {
        return R.layout.activity_help;
    }
}
