/*
 * Runnable that asks the processor to transform the stored node with the serializer, then
 * publishes that result through the same processor and serializer.
 */
package support;

final class NodeProcessTask implements Runnable {
    final NodeProcessor factory;
    final Node equal;
    final NodeSerializer serializer;

    @Override
    public final void run() {
        // The transform has to finish first, because publish receives its output.
        Node result = this.factory.transform(this.equal, this.serializer);
        this.factory.publish(result, this.serializer);
    }

    NodeProcessTask(NodeProcessor serializerFactory, Node node, NodeSerializer serializer) {
        this.factory = serializerFactory;
        this.equal = node;
        this.serializer = serializer;
    }
}
