/*
 * Holds data read from a document chip: data group values keyed by name, plus the protocol and LDS
 * version strings. The constructor stores the map reference as given, and getDataGroups returns
 * that same reference.
 */
package cz.ralnono.zenid.sdk;

import java.io.Serializable;
import java.util.Map;

/**
 * Represents NFC data from chip containing datagroups as Key-Value.
 */
public class NfcData implements Serializable {

    private final Map<String, String> dataGroups;
    private final String protocol;
    private final String ldsVersion;

    public NfcData(Map<String, String> dataGroups, String protocol, String ldsVersion) {
        this.dataGroups = dataGroups;
        this.protocol = protocol;
        this.ldsVersion = ldsVersion;
    }

    public Map<String, String> getDataGroups() {
        return dataGroups;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getLdsVersion() {
        return ldsVersion;
    }
}
