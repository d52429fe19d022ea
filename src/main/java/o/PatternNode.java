package o;

/** A node of a string the code builds from a chain of nodes (see common.StringChain); o.itfNativeSet under another name. */
public abstract class PatternNode extends itfNativeSet {
    protected PatternNode(byte flags) {
        super(flags);
    }

    @Override
    public abstract PatternState build();

    @Override
    public aztecNativeGet RemoteActionCompatParcelizer() {
        return aztecNativeGet.write(build().toString().toCharArray());
    }
}
