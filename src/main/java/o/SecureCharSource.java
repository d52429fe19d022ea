package o;

/** A node of a string the code builds from a chain of nodes (see common.StringChain); o.itfNativeSet under another name. */
public abstract class SecureCharSource extends itfNativeSet {
    protected SecureCharSource(byte flags) {
        super(flags);
    }

    @Override
    public abstract SecureCharArray obtain();

    @Override
    public aztecNativeGet RemoteActionCompatParcelizer() {
        return aztecNativeGet.write(obtain().chars());
    }

    public interface Transformer {
        SecureCharArray apply(SecureCharArray text, boolean after);
    }
}
