/*
 * When run, passes the owner's write object with null to a static StringArraySerializer method,
 * then calls access001 on that same object.
 */
package o;

final class RunnableCallback implements Runnable {
    final serializeContentsSlow owner;

    @Override
    public final void run() {
        StringArraySerializer.MediaBrowserCompatCustomActionResultReceiver(this.owner.write, null);
        this.owner.write.access001();
    }

    RunnableCallback(serializeContentsSlow owner) {
        this.owner = owner;
    }
}
