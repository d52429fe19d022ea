package o;

import support.ResponseData;

/** One part of a secure file's entries (hr.telleza.android.crypto.SecureFileStore2): the core or a security domain. */
public final class ean13NativeGet extends ResponseData {
    /** Adds the entries read from the file. */
    public final void MediaBrowserCompatCustomActionResultReceiver(ResponseData entries) {
        for (support.DataEntry entry : entries) {
            put(entry.key, entry.value, entry.type, false);
        }
    }
}
