/*
 * Adapts string models to a Uri-keyed loader: buildLoadData turns the string into a Uri and
 * delegates, returning null when the string is empty or the wrapped loader cannot handle the Uri.
 * The nested factories each build one instance around the registry's Uri loader for file
 * descriptors, asset file descriptors or input streams.
 */
package app;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public final class UriModelLoader<Data> implements ModelLoader {
    private final ModelLoader<Uri, Data> uriLoader;

    // Absolute paths and strings without a scheme are treated as files
    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, LoadOptions options) {
        Uri parse;
        String str = (String) obj;
        if (TextUtils.isEmpty(str)) {
            parse = null;
        } else if (str.charAt(0) == '/') {
            parse = Uri.fromFile(new File(str));
        } else {
            parse = Uri.parse(str);
            // For example, "images/a.jpg" parses with no scheme and is reread as a file path.
            if (parse.getScheme() == null) {
                parse = Uri.fromFile(new File(str));
            }
        }
        if (parse == null || !this.uriLoader.canHandle(parse)) {
            return null;
        }
        // Width, height and options go to the wrapped loader unchanged.
        return this.uriLoader.buildLoadData(parse, i, i2, options);
    }

    @Override
    public final boolean canHandle(Object obj) {
        String str = (String) obj;
        // Any String is accepted; filtering happens later in buildLoadData.
        return true;
    }

    public UriModelLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    public static final class FileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
        @Override
        public final ModelLoader<String, ParcelFileDescriptor> create(LoaderRegistry registry) {
            return new UriModelLoader<>(registry.getLoader(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {
        @Override
        public final ModelLoader<String, AssetFileDescriptor> create(LoaderRegistry registry) {
            return new UriModelLoader<>(registry.getLoader(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class StreamFactory implements ModelLoaderFactory<String, InputStream> {
        @Override
        public final ModelLoader<String, InputStream> create(LoaderRegistry registry) {
            return new UriModelLoader<>(registry.getLoader(Uri.class, InputStream.class));
        }
    }
}
