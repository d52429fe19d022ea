package o;

import support.ResponseData;

/** One part of a secure file's entries (hr.telleza.android.crypto.SecureFileStore2): the core or a security domain. */
public final class SecureFilePart extends ResponseData {
    /** Adds the entries read from the file. */
    public final void MediaBrowserCompatCustomActionResultReceiver(ResponseData entries) {
        for (support.DataEntry entry : entries) {
            put(entry.key, entry.value, entry.type, false);
        }
    }

    /** Adds an entry by its name and value bytes (a key record of hr.telleza.android.crypto.SecureExchangeClient); no value is null. */
    public final void RemoteActionCompatParcelizer(requiresAutofocus key, requiresAutofocus value, hr.telleza.android.crypto.Block type, boolean replace) {
        put(new support.DataValue(key.RemoteActionCompatParcelizer),
                value == null ? null : new support.DataValue(value.RemoteActionCompatParcelizer), type, replace);
    }
}
