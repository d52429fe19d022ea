/*
 * Turns an integer Android resource ID into an android.resource URI built from its package, type
 * and entry names, then hands loading to a URI-keyed DataLoader. Four nested factories pick that
 * delegate. The URI variant uses the shared PassThroughLoader instance. The stream,
 * AssetFileDescriptor and ParcelFileDescriptor variants ask the MultiLoaderFactory for a loader
 * from Uri to their output type.
 */
package o;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class ResourceIdLoader<Data> implements DataLoader {
    private final Resources resources;
    /**
     * Receives every URI this loader builds, along with the caller's width, height and options
     * unchanged.
     */
    private final DataLoader<Uri, Data> uriLoader;

    public static final class UriFactory implements DataLoaderFactory<Integer, Uri> {
        private final Resources resources;

        public UriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public DataLoader<Integer, Uri> build(MultiLoaderFactory multiFactory) {
            return new ResourceIdLoader<>(this.resources, PassThroughLoader.getInstance());
        }
    }

    public static final class StreamFactory implements DataLoaderFactory<Integer, InputStream> {
        private final Resources resources;

        public StreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public DataLoader<Integer, InputStream> build(MultiLoaderFactory multiFactory) {
            return new ResourceIdLoader<>(this.resources, multiFactory.build(Uri.class, InputStream.class));
        }
    }

    public static final class FileDescriptorFactory implements DataLoaderFactory<Integer, AssetFileDescriptor> {
        private final Resources resources;

        public FileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public DataLoader<Integer, AssetFileDescriptor> build(MultiLoaderFactory multiFactory) {
            return new ResourceIdLoader<>(this.resources, multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class ParcelFileDescriptorFactory implements DataLoaderFactory<Integer, ParcelFileDescriptor> {
        private final Resources resources;

        public ParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public DataLoader<Integer, ParcelFileDescriptor> build(MultiLoaderFactory multiFactory) {
            return new ResourceIdLoader<>(this.resources, multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public ResourceIdLoader(Resources resources2, DataLoader<Uri, Data> uriLoader2) {
        this.resources = resources2;
        this.uriLoader = uriLoader2;
    }

    private Uri resourceIdToUri(Integer resourceId) {
        try {
            return Uri.parse(new StringBuilder().append("android.resource://").append(this.resources.getResourcePackageName(resourceId.intValue())).append('/').append(this.resources.getResourceTypeName(resourceId.intValue())).append('/').append(this.resources.getResourceEntryName(resourceId.intValue())).toString());
        } catch (Resources.NotFoundException e) {
            // An ID the Resources object cannot resolve yields null instead of an exception.
            return null;
        }
    }

    @Override
    public DataLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        // The key is cast to Integer, so a key of another type fails with ClassCastException.
        Integer num = (Integer) obj;
        Uri uri = resourceIdToUri(num);
        // A null URI makes this method return null rather than calling the delegate.
        if (uri == null) {
            return null;
        }
        return this.uriLoader.buildLoadData(uri, i, i2, options);
    }

    @Override
    public boolean handles(Object obj) {
        Integer num = (Integer) obj;
        // Accepts every ID without checking it, so unknown IDs are only caught later, when
        // buildLoadData returns null.
        return true;
    }
}
