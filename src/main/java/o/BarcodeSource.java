package o;

/** A node of a string the code builds from a chain of nodes (o.BarcodeData); o.itfNativeSet under another name, its value a BarcodeResult. */
public abstract class BarcodeSource extends itfNativeSet {
    protected BarcodeSource(byte flags) {
        super(flags);
    }

    public abstract BarcodeResult getResult();

    @Override
    public aztecNativeGet RemoteActionCompatParcelizer() {
        return aztecNativeGet.write(getResult().state.chars());
    }
}
