/*
 * Abstract operation keyed by a fixed Key; subclasses run it against a client and report a Boolean
 * through ResultSource.
 */
package o;

public abstract class DefaultDeserializationContextImpl<A extends ApiBuilder.Client, L> {
    private final DataFormatReadersAccessorForReader.Key writer;

    public DataFormatReadersAccessorForReader.Key<L> getKey() {
        return writer;
    }

    protected DefaultDeserializationContextImpl(DataFormatReadersAccessorForReader.Key<L> key) {
        writer = key;
    }

    protected abstract void execute(A client, ResultSource<Boolean> result);
}
