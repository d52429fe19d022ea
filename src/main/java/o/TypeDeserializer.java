/*
 * Background task that disables the named type's resolver, then takes the reader's pending result
 * and delivers it to the sink only when there is one.
 */
package o;

final class TypeDeserializer extends BackgroundTask {
    private final NamedType type;

    public TypeDeserializer(TaskHost host, NamedType namedType, byte[] data) {
        super(host);
        this.type = namedType;
    }

    @Override
    public final void perform() {
        NamedType namedType = this.type;
        ResultSink sink = namedType.sink;
        SubtypeResolver subtypeResolver = namedType.resolver;
        DataFormatReadersAccessorForReader reader = namedType.reader;
        // Disabling comes first, so the resolver is switched off even when no result is waiting.
        subtypeResolver.setEnabled(false);
        DataFormatReadersAccessorForReader.Result result = reader.takeResult();
        if (result != null) {
            sink.deliver(result);
        }
    }
}
