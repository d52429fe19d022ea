package support

/** A node that a NodeProcessor transforms. */
interface Node

/** The serializer a node is transformed and published with. */
interface NodeSerializer

/** Transforms a node and publishes the result (NodeProcessTask runs both on its thread). */
interface NodeProcessor {
    fun transform(node: Node, serializer: NodeSerializer): Node
    fun publish(node: Node, serializer: NodeSerializer)
}
