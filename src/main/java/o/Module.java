/*
 * File store keyed by CacheKey. It looks up a key's file and evicts a key's files using a file
 * filter.
 */
package o;

import java.io.File;

public interface Module {

    public interface Factory {
        Module create();
    }

    public interface Filter {
        boolean accept(File file);
    }

    void evict(CacheKey format, Filter filter);

    File getFile(CacheKey format);
}
