/*
 * Task that ensures the factory's handler is initialized and then passes the stored
 * InetAddressSerializer to its processEntry.
 */
package o;

final class PropertyBuilder1 implements Runnable {
    final InetAddressSerializer serializer;
    final SerializerFactory factory;

    @Override
    public final void run() {
        SerializerFactory.getHandler(this.factory).ensureInitialized();
        SerializerFactory.getHandler(this.factory).processEntry(this.serializer);
    }

    PropertyBuilder1(SerializerFactory factory, InetAddressSerializer inetAddressSerializer) {
        this.factory = factory;
        this.serializer = inetAddressSerializer;
    }
}
