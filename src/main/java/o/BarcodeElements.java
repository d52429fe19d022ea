/*
 * Reset clears the inherited state first, then drops the cached FaceImageResult.
 */
package o;

public final class BarcodeElements extends BarcodeBase {
    private FaceImageResult mCache;

    @Override // app.BarcodeBase
    public final void reset() {
        super.reset();
        this.mCache = null;
    }
}
