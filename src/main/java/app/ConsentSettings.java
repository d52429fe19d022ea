/*
 * Immutable record of consent state per ConsentType: granted (TRUE), denied (FALSE) or unset (null
 * or absent). Instances come from a Bundle of "granted"/"denied" strings, from a compact string of
 * one character per type in COMPACT_ORDER after a two-character prefix, or from two Booleans.
 * combine and fillMissingFrom build new instances instead of changing this one. equals and
 * hashCode both map each state through toInt, so an absent key and a null value count as the same.
 * isGranted reads unset as granted, and isMoreRestrictiveThan reads it as not denied.
 */
package app;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Iterator;

public final class ConsentSettings {
    public static final ConsentSettings UNINITIALIZED = new ConsentSettings(null, null);
    private final EnumMap settings;

    /**
     * Encodes a state as 0 for unset, 1 for granted and 2 for denied, which is the form equals and
     * hashCode compare.
     */
    static final int toInt(Boolean value) {
        if (value == null) {
            return 0;
        }
        return true != value.booleanValue() ? 2 : 1;
    }

    public static boolean isLessOrEqual(int first, int second) {
        return first <= second;
    }

    // The two characters after the prefix hold one state each: '1' granted, '0' denied, anything else unset.
    public static ConsentSettings fromCompactString(String compact) {
        // Only characters 2 and 3 are read, and only if the string reaches that far. "G11" sets
        // just the first type in COMPACT_ORDER to granted and leaves the second absent. "G10-"
        // gives denied and then unset.
        EnumMap map = new EnumMap(ConsentType.class);
        if (compact != null) {
            for (int i = 0;; i++) {
                if (i >= 2) {
                    break;
                }
                ConsentType type = ConsentType.COMPACT_ORDER[i];
                if (i + 2 < compact.length()) {
                    Boolean value = null;
                    char charAt = compact.charAt(i + 2);
                    if (charAt != '-') {
                        if (charAt == '0') {
                            value = Boolean.FALSE;
                        } else if (charAt == '1') {
                            value = Boolean.TRUE;
                        }
                    }
                    map.put(type, value);
                }
            }
        }
        ConsentSettings result = new ConsentSettings(map);
        return result;
    }

    /**
     * Matching is exact and case-sensitive, so "Granted" or an empty string gives unset.
     */
    private static Boolean parseStatus(String status) {
        if (status == null) {
            return null;
        }
        if (status.equals("granted")) {
            return Boolean.TRUE;
        }
        if (status.equals("denied")) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * A null bundle yields the shared UNINITIALIZED instance, in which both storage types are
     * unset. Otherwise every type gets an entry, possibly null.
     */
    public static ConsentSettings fromBundle(Bundle bundle) {
        if (bundle == null) {
            return UNINITIALIZED;
        }
        EnumMap map = new EnumMap(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            map.put(type, parseStatus(bundle.getString(type.key)));
        }
        return new ConsentSettings(map);
    }

    /**
     * Copies the given map into a fresh EnumMap so that later changes to the caller's map do not
     * reach this instance.
     */
    public ConsentSettings(EnumMap map) {
        EnumMap ownMap = new EnumMap(ConsentType.class);
        this.settings = ownMap;
        ownMap.putAll(map);
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
        EnumMap map = new EnumMap(ConsentType.class);
        this.settings = map;
        map.put(ConsentType.AD_STORAGE, adStorage);
        map.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
    }

    /**
     * Inverse of fromCompactString. For example, the first type in COMPACT_ORDER granted and the
     * second unset gives "G11-". Types outside COMPACT_ORDER are not written.
     */
    public final String toCompactString() {
        StringBuilder stringBuilder = new StringBuilder("G1");
        ConsentType[] order = ConsentType.COMPACT_ORDER;
        for (int i = 0; i < 2; i++) {
            ConsentType type = order[i];
            Character symbol;
            Boolean value = (Boolean) this.settings.get(type);
            if (value != null) {
                symbol = value.booleanValue() ? '1' : '0';
            } else {
                symbol = '-';
            }
            stringBuilder.append(symbol);
        }
        return stringBuilder.toString();
    }

    /**
     * Returns true as soon as one listed type is denied here while the other instance has it
     * granted or unset. Denied against denied, or any state here other than denied, does not
     * count.
     */
    public final boolean isMoreRestrictiveThan(ConsentSettings other, ConsentType... types) {
        boolean result = false;
        for (ConsentType type : types) {
            Boolean value = (Boolean) this.settings.get(type);
            Boolean otherValue = (Boolean) other.settings.get(type);
            if (value == Boolean.FALSE && otherValue != Boolean.FALSE) {
                result = true;
                break;
            }
        }
        return result;
    }

    public final boolean isMoreRestrictiveThan(ConsentSettings other) {
        // Checks every key present in this map, including keys stored with a null value. A type
        // never put into this map is skipped.
        return isMoreRestrictiveThan(other, (ConsentType[]) this.settings.keySet().toArray(new ConsentType[0]));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConsentSettings)) {
            return false;
        }
        ConsentSettings other = (ConsentSettings) obj;
        for (ConsentType type : ConsentType.values()) {
            // Compares through toInt rather than the Boolean objects, so null and absent match
            // each other.
            if (toInt((Boolean) this.settings.get(type)) != toInt((Boolean) other.settings.get(type))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the state of every type in enum order, absent counting as unset, starting at 17 and
     * multiplying by 31 each step.
     */
    @Override
    public final int hashCode() {
        Iterator iterator = EnumSet.allOf(ConsentType.class).iterator();
        int hash = 17;
        while (iterator.hasNext()) {
            hash = (hash * 31) + toInt((Boolean) this.settings.get(iterator.next()));
        }
        return hash;
    }

    public final Boolean getAdStorage() {
        return (Boolean) this.settings.get(ConsentType.AD_STORAGE);
    }

    public final Boolean getAnalyticsStorage() {
        return (Boolean) this.settings.get(ConsentType.ANALYTICS_STORAGE);
    }

    /**
     * Per type, unset here takes the other's value, and two set values are ANDed, so denied wins.
     * A set value here beats unset there. Example: granted combined with denied gives denied.
     * Granted combined with unset stays granted.
     */
    public final ConsentSettings combine(ConsentSettings other) {
        EnumMap map = new EnumMap(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            Boolean value = (Boolean) this.settings.get(type);
            Boolean otherValue = (Boolean) other.settings.get(type);
            if (value == null) {
                value = otherValue;
            } else if (!(otherValue == null || value == null)) {
                value = Boolean.valueOf(value.booleanValue() && otherValue.booleanValue());
            }
            map.put(type, value);
        }
        return new ConsentSettings(map);
    }

    /**
     * This instance's set values always win, and only unset types are filled from the other
     * instance.
     */
    public final ConsentSettings fillMissingFrom(ConsentSettings other) {
        EnumMap map = new EnumMap(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            Boolean value = (Boolean) this.settings.get(type);
            if (value == null) {
                value = (Boolean) other.settings.get(type);
            }
            map.put(type, value);
        }
        return new ConsentSettings(map);
    }

    public final boolean isGranted(ConsentType type) {
        Boolean value = (Boolean) this.settings.get(type);
        // Unset is treated as granted, so only an explicit denial returns false.
        if (value == null || value.booleanValue()) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Lists every type in enum declaration order as NAME=granted, denied or uninitialized,
        // separated by commas.
        StringBuilder stringBuilder = new StringBuilder("settings: ");
        ConsentType[] values = ConsentType.values();
        int length = values.length;
        int i = 0;
        while (i < length) {
            ConsentType type = values[i];
            if (i != 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(type.name());
            stringBuilder.append("=");
            Boolean value = (Boolean) this.settings.get(type);
            if (value == null) {
                stringBuilder.append("uninitialized");
            } else {
                stringBuilder.append(true != value.booleanValue() ? "denied" : "granted");
            }
            i++;
        }
        return stringBuilder.toString();
    }
}
