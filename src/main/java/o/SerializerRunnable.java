/*
 * Each run calls Serializer.dispatch for the held serializer, with null as the second argument.
 */
package o;

final class SerializerRunnable implements Runnable {
    final Serializer serializer;

    SerializerRunnable(Serializer serializer2) {
        this.serializer = serializer2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Serializer.dispatch(this.serializer, null);
    }
}
