package o;

/** A node of a string the code builds from a chain of nodes (see common.StringChain); o.itfNativeSet under another name. */
public abstract class TextProducer extends itfNativeSet {
    protected TextProducer(byte flags) {
        super(flags);
    }

    @Override
    public abstract CharText produce();

    @Override
    public aztecNativeGet RemoteActionCompatParcelizer() {
        return aztecNativeGet.write(produce().chars());
    }

    public interface Converter {
        CharText convert(CharText text, boolean after);
    }
}
