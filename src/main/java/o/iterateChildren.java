/*
 * Task that first calls toNodeString on the serializer, then either hands itself to the value
 * serializer or acts on its token.
 */
package o;

final class iterateChildren implements Runnable {
    final endToken token;
    final findCollectionSerializer serializer;

    iterateChildren(endToken endtoken, findCollectionSerializer findcollectionserializer) {
        this.token = endtoken;
        this.serializer = findcollectionserializer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.serializer.toNodeString();
        if (nodeToString.IconCompatParcelizer()) {
            // When the static check passes, this task is passed on and nothing below runs.
            this.serializer.getValueSerializer().IconCompatParcelizer(this);
            return;
        }
        // Read before the static call with 0L, so the later branch acts on the token's earlier
        // state.
        boolean pending = this.token.read();
        endToken.MediaBrowserCompatCustomActionResultReceiver(this.token, 0L);
        if (pending) {
            this.token.MediaBrowserCompatCustomActionResultReceiver();
        }
    }
}
