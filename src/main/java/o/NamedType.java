/*
 * Immutable holder that stores one format, one SubtypeResolver and one
 * DataFormatReadersAccessorForReader, each set once by the constructor and exposed as a public
 * final field.
 */
package o;

public final class NamedType {
    public final format read;
    public final SubtypeResolver RemoteActionCompatParcelizer;
    public final DataFormatReadersAccessorForReader MediaBrowserCompatCustomActionResultReceiver;

    public NamedType(format formatVar, SubtypeResolver subtypeResolver, DataFormatReadersAccessorForReader dataFormatReadersAccessorForReader) {
        this.read = formatVar;
        this.RemoteActionCompatParcelizer = subtypeResolver;
        this.MediaBrowserCompatCustomActionResultReceiver = dataFormatReadersAccessorForReader;
    }
}
