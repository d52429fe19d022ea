package common;

import java.util.ArrayList;
import java.util.List;

import hr.telleza.android.otp.TokenConstants.ExtendedPresets;

/** The token's records (OcraEngine's source), found by their type and id attributes. */
public class RecordStore {
    public final List<DataRecord> records = new ArrayList<>();
    private final String name;

    public RecordStore(String name) {
        this.name = name;
    }

    public DataRecord find(AttributeValue type, CharString id) {
        for (DataRecord record : records) {
            AttributeValue recordId = record.getAttribute(ExtendedPresets.preset01.value);
            if (type.equals(record.getAttribute(ExtendedPresets.preset02.value))
                    && recordId != null && recordId.text().equals(id.toString())) {
                return record;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }
}
