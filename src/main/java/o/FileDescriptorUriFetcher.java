/*
 * Opens a content URI read-only through a ContentResolver and yields the ParcelFileDescriptor
 * inside the returned AssetFileDescriptor; closeResource closes that descriptor.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorUriFetcher extends UriResourceFetcher {
    @Override
    protected final void closeResource(Object resource) throws IOException {
        ((ParcelFileDescriptor) resource).close();
    }

    @Override
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    protected final Object openResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // Mode "r" requests read-only access; a null result is turned into a FileNotFoundException
        // naming the uri, so callers see one failure type.
        AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (descriptor != null) {
            return descriptor.getParcelFileDescriptor();
        }
        throw new FileNotFoundException("FileDescriptor is null for: ".concat(String.valueOf(uri)));
    }

    public FileDescriptorUriFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }
}
