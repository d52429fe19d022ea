package app;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a content or file uri through the content resolver; subclasses say how and what type they return.
 */
public abstract class LocalUriFetcher {
    private final ContentResolver contentResolver;
    private final Uri uri;
    private Object data;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    public Object loadData() throws FileNotFoundException {
        data = loadData(uri, contentResolver);
        return data;
    }

    public void cleanup() {
        if (data != null) {
            try {
                close(data);
            } catch (IOException ignored) {
            }
        }
    }

    protected abstract Object loadData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    protected abstract void close(Object data) throws IOException;

    public abstract Class<?> getDataClass();
}
