/*
 * A DismissListener that does nothing, for callers that need no action when the ad closes.
 */
package zalrebex.screenmirroringtotv.Ad;

public final class EmptyDismissListener implements MyApplication.DismissListener {
    @Override
    public final void onDismiss() {
    }
}
