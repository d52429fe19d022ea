/*
 * Turns media store content uris into input streams for image thumbnails. handles accepts media
 * store uris that have no "video" path segment, and buildLoadData then offers a fetcher keyed by
 * the uri only when MediaStoreHelper.isThumbnailSize accepts the requested width and height. The
 * Factory builds a new loader from its stored context on each build call.
 */
package support;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * Loads image thumbnails for media store content uris.
 */
public final class ContentUriLoader implements DataLoader<Uri, InputStream> {

    /**
     * Application context of the constructor argument; it also supplies the content resolver for
     * each fetcher.
     */
    private final Context appContext;

    @Override
    public boolean handles(Uri uri) {
        return MediaStoreHelper.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height,
                                                                        LoadOptions options) {
        if (MediaStoreHelper.isThumbnailSize(width, height)) {
            return new LoadData<InputStream>(new ObjectCacheKey(uri),
                    ThumbnailFetcher.buildImageFetcher(appContext, uri, new ThumbnailFetcher.ImageQuery(appContext.getContentResolver()))
            );
        }
        // Null means no load data is offered for sizes that are not thumbnail sizes.
        return null;
    }

    public ContentUriLoader(Context context) {
        appContext = context.getApplicationContext();
    }

    public static final class Factory
            implements DataLoaderFactory<Uri, InputStream> {
        private final Context appContext;

        public Factory(Context context) {
            this.appContext = context;
        }

        @Override
        public DataLoader<Uri, InputStream> build(DataLoaderRegistry multiFactory) {
            return new ContentUriLoader(appContext);
        }
    }
}
