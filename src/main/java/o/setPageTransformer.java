/*
 * Runnable that fetches a value from mSource and settles mCompleter with it. On success it calls
 * write; on failure it passes the exception to the completer and also to the source's read member.
 */
package o;

public final class setPageTransformer implements Runnable {
    public final FragmentStateAdapter5 mSource;
    public final onCreateContextMenu.MediaBrowserCompatCustomActionResultReceiver mCallback;
    public final shape.read mCompleter;

    public setPageTransformer(FragmentStateAdapter5 source, onCreateContextMenu.MediaBrowserCompatCustomActionResultReceiver callback, shape.read completer) {
        this.mSource = source;
        this.mCallback = callback;
        this.mCompleter = completer;
    }

    @Override
    public final void run() {
        Object result;
        FragmentStateAdapter5 source = this.mSource;
        shape.read completer = this.mCompleter;
        try {
            // Keeps the catch clause valid for a call that does not declare the exception.
            if(false) {
                throw (onViewStateRestored)null;
            }
            // Exception types other than onViewStateRestored propagate out of run without reaching
            // the completer.
            result = source.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver();
        }
        catch(onViewStateRestored exception) {
            source.read.MediaBrowserCompatCustomActionResultReceiver(exception);
            completer.MediaBrowserCompatCustomActionResultReceiver(exception);
            // Returning here keeps write from running after the completer has already received the
            // failure.
            return;
        }
        completer.write(result);
    }
}
