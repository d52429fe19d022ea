/*
 * Runnable that captures a DialogFragmentNavigatorExternalSyntheticLambda0 and two of its nested
 * MediaBrowserCompatCustomActionResultReceiver values, then replays them on the captured object's
 * RemoteActionCompatParcelizer field when run. The constructor only stores the three references.
 * run first hands over the optional first value and then always passes the second one, in that
 * fixed order.
 */
package o;

public final class NavControllerExternalSyntheticLambda0 implements Runnable {
    public final DialogFragmentNavigatorExternalSyntheticLambda0 MediaBrowserCompatCustomActionResultReceiver;
    public final DialogFragmentNavigatorExternalSyntheticLambda0.MediaBrowserCompatCustomActionResultReceiver RemoteActionCompatParcelizer;
    public final DialogFragmentNavigatorExternalSyntheticLambda0.MediaBrowserCompatCustomActionResultReceiver write;

    @Override // java.lang.Runnable
    public final void run() {
        DialogFragmentNavigatorExternalSyntheticLambda0 dialogFragmentNavigatorExternalSyntheticLambda0 = this.MediaBrowserCompatCustomActionResultReceiver;
        DialogFragmentNavigatorExternalSyntheticLambda0.MediaBrowserCompatCustomActionResultReceiver mediaBrowserCompatCustomActionResultReceiver = this.RemoteActionCompatParcelizer;
        DialogFragmentNavigatorExternalSyntheticLambda0.MediaBrowserCompatCustomActionResultReceiver mediaBrowserCompatCustomActionResultReceiver2 = this.write;
        // The first value is optional: when it is null, the IconCompatParcelizer call is skipped
        // entirely, and only read runs.
        if (mediaBrowserCompatCustomActionResultReceiver != null) {
            dialogFragmentNavigatorExternalSyntheticLambda0.RemoteActionCompatParcelizer.IconCompatParcelizer(mediaBrowserCompatCustomActionResultReceiver);
        }
        // Runs after the optional call and unconditionally, with no null check, so a null second
        // value is passed straight to read.
        dialogFragmentNavigatorExternalSyntheticLambda0.RemoteActionCompatParcelizer.read(mediaBrowserCompatCustomActionResultReceiver2);
    }

    public NavControllerExternalSyntheticLambda0(DialogFragmentNavigatorExternalSyntheticLambda0 dialogFragmentNavigatorExternalSyntheticLambda0, DialogFragmentNavigatorExternalSyntheticLambda0.MediaBrowserCompatCustomActionResultReceiver mediaBrowserCompatCustomActionResultReceiver, DialogFragmentNavigatorExternalSyntheticLambda0.MediaBrowserCompatCustomActionResultReceiver mediaBrowserCompatCustomActionResultReceiver2) {
        this.MediaBrowserCompatCustomActionResultReceiver = dialogFragmentNavigatorExternalSyntheticLambda0;
        this.RemoteActionCompatParcelizer = mediaBrowserCompatCustomActionResultReceiver;
        this.write = mediaBrowserCompatCustomActionResultReceiver2;
    }
}
