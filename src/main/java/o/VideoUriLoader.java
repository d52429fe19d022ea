/*
 * Model loader that turns media-store video URIs into thumbnail input streams. handles filters the
 * URIs, buildLoadData offers a fetcher only when the size and option checks pass, and the nested
 * factory creates a new loader on each build call.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class VideoUriLoader implements ModelLoader<Uri, InputStream>
{
    private final Context context;
    
    public VideoUriLoader(final Context context) {
        // Keeps the application context, so a shorter-lived context passed in is not retained.
        this.context = context.getApplicationContext();
    }
    
    @Override
    public final ModelLoader.LoadData<InputStream> buildLoadData(final Uri uri, final int n, final int n2, final LoaderOptions loaderOptions) {
        if (MediaStoreUtils.isValidSize(n, n2)) {
            final LoaderOption option = ThumbnailOptions.SIZE_OPTION;
            // Reads the option from the supplied values if present, else uses its default. Only a
            // value of -1 leads to a fetcher; any other value, or null, returns null.
            final Long n3 = (Long) (loaderOptions.values.containsKey(option) ? loaderOptions.values.get(option) : option.defaultValue);
            if (n3 != null && n3 == -1L) {
                final Context context = this.context;
                return new ModelLoader.LoadData<InputStream>(new UriKey(uri), ThumbnailStreamOpener.buildFetcher(context, uri, new ThumbnailStreamOpener.ThumbnailQuery(context.getContentResolver())));
            }
        }
        return null;
    }
    
    @Override
    public final boolean handles(final Uri uri) {
        return MediaStoreUtils.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }
    
    public static final class Factory implements ModelLoaderFactory<Uri, InputStream>
    {
        private final Context context;
        
        public Factory(final Context context) {
            this.context = context;
        }
        
        @Override
        public final ModelLoader<Uri, InputStream> build(final MultiModelLoaderFactory multiModelLoaderFactory) {
            return new VideoUriLoader(this.context);
        }
    }
}
