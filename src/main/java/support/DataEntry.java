package support;

import hr.telleza.android.crypto.Block;

/** An entry of secure data: its name (key), its value and the encryption type of the value. */
public final class DataEntry {
    public final DataValue key;
    public final DataValue value;
    public final Block type;

    public DataEntry(DataValue key, DataValue value, Block type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }
}
