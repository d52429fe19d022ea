/*
 * Builds the phenotype content URI for the measurement package once, then returns the same Uri
 * from a cache on every later call.
 */
package app;

import android.net.Uri;

public final class PhenotypeUris {
    private static final SimpleMap CACHE = new SimpleMap();

    // The argument is not used; the measurement URI is built once and cached.
    public static Uri phenotypeUri(String str) {
        Uri uri;
        // Locking on the class makes the lookup and the put one step, so concurrent first calls
        // store a single URI.
        synchronized (PhenotypeUris.class) {
            SimpleMap cache = CACHE;
            uri = (Uri) cache.get("com.google.android.gms.measurement");
            if (uri == null) {
                uri = Uri.parse("content://com.google.android.gms.phenotype/".concat(String.valueOf(Uri.encode("com.google.android.gms.measurement"))));
                cache.put("com.google.android.gms.measurement", uri);
            }
        }
        return uri;
    }
}
