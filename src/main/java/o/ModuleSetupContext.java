/*
 * Disk-cache factory whose directory is a named subfolder of the app cache directory. The
 * directory is resolved each time getDirectory is called. The factory passes 262144000L, which is
 * 250 × 1024 × 1024, as its size argument.
 */
package o;

import android.content.Context;

import java.io.File;

public final class ModuleSetupContext extends CacheDirFactory {
    public ModuleSetupContext(final Context context) {
        this(context, "image_manager_disk_cache");
    }

    private ModuleSetupContext(final Context context, final String string) {
        super(new DirectoryGetter() {
            @Override
            public final File getDirectory() {
                final File cacheDir = context.getCacheDir();
                // Returns null when the platform gives no cache directory. A null folder name
                // makes the cache directory itself the result.
                if (cacheDir == null) {
                    return null;
                }
                if (string != null) {
                    return new File(cacheDir, string);
                }
                return cacheDir;
            }
        }, 262144000L);
    }
}
