/*
 * Asks the wrapped source's resolver to resolve a result that BarcodeResult.get builds from the
 * single character '#'. It then resets that input's state and returns the resolved result.
 */
package o;

public final class BarcodeData extends BarcodeSource {
    private itfNativeSet mSource;

    public BarcodeData(itfNativeSet barcodeSource) {
        super((byte) 0);
        this.mSource = barcodeSource;
    }

    @Override // app.BarcodeSource
    public final BarcodeResult getResult() {
        BarcodeResult get = BarcodeResult.get(new char[]{'#'});
        BarcodeResult result = this.mSource.getResolver().resolve(get, true);
        get.state.reset();
        return result;
    }
}
