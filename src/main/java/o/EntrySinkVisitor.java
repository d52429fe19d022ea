/*
 * Visitor that passes each visited entry to the sink's receiver, together with the key and value
 * the collection reports for it. It returns true after every entry.
 */
package o;

public final class EntrySinkVisitor implements EntryCollection.Visitor {
    public final EntryHost.Sink host;
    public final EntryCollection observer;

    @Override
    public final boolean visit(EntryCollection.Entry entry) {
        EntryHost.Sink sink = this.host;
        EntryCollection collection = this.observer;
        sink.receiver.receive(entry, collection.keyOf(entry), collection.valueOf(entry));
        return true;
    }

    public EntrySinkVisitor(EntryHost.Sink host, EntryCollection observer) {
        this.host = host;
        this.observer = observer;
    }
}
