/*
 * Loads Android assets named by file URIs whose first path segment is android_asset. Each nested
 * factory is both the loader factory and the fetcher factory: build passes the factory itself into
 * a new loader, so the fetcher made for each request yields either file descriptors or streams.
 * handles filters URIs, and buildLoadResult pairs a key built from the URI with a fresh fetcher.
 */
package o;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class AndroidAssetUriLoader<Data> implements DataLoader {
    private final AssetManager assetManager;
    private final FetcherFactory<Data> fetcherFactory;

    public interface FetcherFactory<Data> {
        ResourceFetcher<Data> createFetcher(AssetManager assetManager, String path);
    }

    /**
     * Produces loaders whose fetchers open assets as ParcelFileDescriptor; the registry argument
     * to build is not used.
     */
    public static final class FileDescriptorFactory implements LoaderFactory<Uri, ParcelFileDescriptor>, FetcherFactory<ParcelFileDescriptor> {
        private final AssetManager assetManager;

        public FileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final DataLoader<Uri, ParcelFileDescriptor> build(LoaderRegistry registry) {
            return new AndroidAssetUriLoader<>(this.assetManager, this);
        }

        @Override
        public final ResourceFetcher<ParcelFileDescriptor> createFetcher(AssetManager assetManager, String path) {
            return new AssetFileDescriptorFetcher(assetManager, path);
        }
    }

    /**
     * Wired the same way as FileDescriptorFactory, but its fetchers yield InputStream.
     */
    public static final class StreamFactory implements LoaderFactory<Uri, InputStream>, FetcherFactory<InputStream> {
        private final AssetManager assetManager;

        public StreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final DataLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new AndroidAssetUriLoader<>(this.assetManager, this);
        }

        @Override
        public final ResourceFetcher<InputStream> createFetcher(AssetManager assetManager, String path) {
            return new AssetStreamFetcher(assetManager, path);
        }
    }

    @Override
    public final DataLoader.LoadResult buildLoadResult(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        // substring(22) drops the "file:///android_asset/" prefix
        return new DataLoader.LoadResult<>(new ModelKey(uri), this.fetcherFactory.createFetcher(this.assetManager, uri.toString().substring(22)));
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    public AndroidAssetUriLoader(AssetManager assetManager, FetcherFactory<Data> fetcherFactory) {
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }
}
