/*
 * Fills in AssetPathLoader's open and close hooks for InputStream data: open passes the path to
 * AssetManager.open, close casts the object back to InputStream and closes it, and getDataClass
 * reports InputStream.
 */
package o;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetInputStreamSource extends AssetPathLoader {
    @Override
    protected final void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    public AssetInputStreamSource(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    protected final Object open(AssetManager assetManager, String str) throws IOException {
        return assetManager.open(str);
    }
}
