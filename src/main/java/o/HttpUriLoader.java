/*
 * A model loader for Uri models that accepts only http and https URIs. It hands the real loading
 * to a wrapped loader that turns a UrlModel into an InputStream. handles() checks the scheme, and
 * buildLoadData turns the Uri into its string, wraps it in a UrlModel and passes the same width,
 * height and options along. The nested Factory gets the wrapped loader from the registry.
 */
package o;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader implements ModelLoader {
    /**
     * The match is exact and case-sensitive. A URI with no scheme gives null from getScheme, which
     * is not in the set, so that URI is rejected.
     */
    private static final Set<String> SUPPORTED_SCHEMES;
    private final ModelLoader<UrlModel, InputStream> loader;

    static {
        String[] strArr = new String[2];
        strArr[0] = "http";
        strArr[1] = "https";
        SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(strArr)));
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, LoadOptions options) {
        Uri uri = (Uri) obj;
        return this.loader.buildLoadData(new UrlModel(uri.toString()), i, i2, options);
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    public HttpUriLoader(ModelLoader<UrlModel, InputStream> loader) {
        this.loader = loader;
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public final ModelLoader<Uri, InputStream> build(ModelLoaderRegistry registry) {
            // Asks the registry for whatever loader handles UrlModel to InputStream and wraps it.
            return new HttpUriLoader(registry.build(UrlModel.class, InputStream.class));
        }
    }
}
