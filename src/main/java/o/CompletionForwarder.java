/*
 * Resumes the held callback's call continuation with null whenever completion is reported; the
 * event's contents are ignored.
 */
package o;

public final class CompletionForwarder implements CompletionListener {
    private PendingCall.Callback holder;

    @Override
    public final void onComplete(CompletionEvent event) {
        holder.call.continuation.resume((Object) null);
    }

    public CompletionForwarder(PendingCall.Callback holder) {
        this.holder = holder;
    }
}
