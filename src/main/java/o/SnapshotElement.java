/*
 * Ordered element that is visited together with a snapshot through accept.
 */
package o;

public interface SnapshotElement extends Ordered {
    void accept(Snapshot snapshot, Nodes.Visitor visitor);
}
