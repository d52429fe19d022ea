/*
 * Opens a content URI as a read-only AssetFileDescriptor through the ContentResolver, for the
 * LocalUriFetcher base to hand out and later close. A null descriptor from the resolver becomes a
 * FileNotFoundException that names the URI.
 */
package app;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorFetcher extends LocalUriFetcher {

	public AssetFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
		super(contentResolver, uri);
	}

	@Override
	protected final Object loadData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
		AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
		if (descriptor != null) {
			return descriptor;
		}
		throw new FileNotFoundException("FileDescriptor is null for: ".concat(String.valueOf(uri)));
	}

	/**
	 * Casts back to AssetFileDescriptor, so data must be the object that loadData returned.
	 */
	@Override
	protected final void close(Object data) throws IOException {
		((AssetFileDescriptor) data).close();
	}

	@Override
	public final Class<AssetFileDescriptor> getDataClass() {
		return AssetFileDescriptor.class;
	}
}
