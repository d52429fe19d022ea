package support;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import hr.telleza.android.crypto.Block;

/** The entries of secure data, in the order they were put (hr.telleza.android.crypto.ResponseParser, SecureDataWriter). */
public class ResponseData implements Iterable<DataEntry> {
    private final List<DataEntry> entries = new ArrayList<>();

    /** Adds the entry; with replace, an entry of the same name goes first. */
    public final void put(DataValue key, DataValue value, Block type, boolean replace) {
        if (replace) {
            entries.removeIf(entry -> Arrays.equals(entry.key.RemoteActionCompatParcelizer, key.RemoteActionCompatParcelizer));
        }
        entries.add(new DataEntry(key, value, type));
    }

    @Override
    public final Iterator<DataEntry> iterator() {
        return entries.iterator();
    }
}
