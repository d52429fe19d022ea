package o;

import app.LookupResult;

/**
 * Looks up a result by its source string.
 */
public interface ObjectLookup {

    LookupResult lookup(String source);
}
