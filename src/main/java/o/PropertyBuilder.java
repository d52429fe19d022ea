/*
 * Task that, through the factory's handler, first ensures initialization and then stores the node
 * if its property currently holds a non-null value, otherwise removes it.
 */
package o;

final class PropertyBuilder implements Runnable {
    final PropertyEntry node;
    final SerializerFactory factory;

    @Override
    public final void run() {
        SerializerFactory.getHandler(this.factory).ensureInitialized();
        if (this.node.property.getValue() != null) {
            SerializerFactory.getHandler(this.factory).setProperty(this.node);
        } else {
            SerializerFactory.getHandler(this.factory).removeProperty(this.node);
        }
    }

    PropertyBuilder(SerializerFactory factory, PropertyEntry node) {
        this.factory = factory;
        this.node = node;
    }
}
