package support;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Cache for the localized time zone names.
 */
public final class ZoneNameResolver implements ZoneNameProvider {

    /**
     * Locale, then zone id, then English key, mapped to {localized entry 2, entry 1} or {entry 4,
     * entry 3}.
     */
    private HashMap<Locale, Map<String, Map<String, Object>>> cache = new HashMap<>(7);

    /**
     * Same layout as cache, but keyed by the dst flag instead of the English key.
     */
    private HashMap<Locale, Map<String, Map<Boolean, Object>>> dstCache = new HashMap<>(7);

    /**
     * Provide the first cached localized name for a zone key.
     *
     * @param locale locale to get name for.
     * @param id     time zone Id.
     * @param key    zone name key taken from the English zone strings.
     * @return first cached name, or null.
     */
    @Override
    public final String getStandardName(Locale locale, String id, String key) {
        String[] result = lookup(locale, id, key);

        // Index 0 is the localized row's entry 2, or entry 4 for the second key.
        return result == null ? null : result[0];
    }

    /**
     * Provide the second cached localized name for a zone key.
     *
     * @param locale locale to get name for.
     * @param id     time zone Id.
     * @param key    zone name key taken from the English zone strings.
     * @return second cached name, or null.
     */
    @Override
    public final String getDaylightName(Locale locale, String id, String key) {
        String[] names = lookup(locale, id, key);

        // Index 1 is the localized row's entry 1, or entry 3 for the second key.
        return names == null ? null : names[1];
    }

    /**
     * Helper method to do all the caching and lookup work.
     *
     * @param locale locale to get name for.
     * @param id     time zone Id.
     * @param key    zone name key taken from the English zone strings.
     * @return list of names.
     */
    private String[] lookup(Locale locale, String id, String key) {
        // One lock on the instance guards both caches, since HashMap is unsynchronized and lookups
        // also fill it.
        synchronized (this) {
            /*
             * Check for invalid parameters
             */
            if (locale == null || id == null || key == null) {
                return null;
            }
            Map<String, Map<String, Object>> zoneName = cache.get(locale);
            if (zoneName == null) {
                cache.put(locale, zoneName = new HashMap<>(7));
            }
            Map<String, Object> fullName = zoneName.get(id);
            if (fullName == null) {
                fullName = new HashMap<>(7);
                // Cached before it is filled, so an id with no matching rows stays as an empty map
                // and later calls return null without scanning again.
                zoneName.put(id, fullName);
                /*
                 * Cached data doesn't exist, build it from the English and the localized zone strings
                 */
                String[][] zones = ZoneData.forLocale(Locale.ENGLISH).getZoneStrings();
                String[] nameList1 = null;
                // Row layout: [0] is the id, then the pairs [1],[2] and [3],[4]; rows shorter than
                // 5 cannot hold both pairs.
                for (String[] zone : zones) {
                    /* Have to check that there are values and not null values */
                    if (zone == null || zone.length < 5) {
                        continue;
                    }
                    // The first matching row wins; later rows with the same id are ignored.
                    if (id.equals(zone[0])) {
                        nameList1 = zone;
                        break;
                    }
                }
                // The localized row is matched by the same id, so the keys are English and the
                // values localized.
                zones = ZoneData.forLocale(locale).getZoneStrings();
                String[] nameList2 = null;
                for (String[] name : zones) {
                    /* Have to check that there are values and not null values */
                    if (name == null || name.length < 5) {
                        continue;
                    }
                    if (id.equals(name[0])) {
                        nameList2 = name;
                        break;
                    }
                }

                // Both rows are required; if either is missing, nothing is stored.
                if (nameList1 != null && nameList2 != null) {
                    // Example: for the English row [id, a, K1, b, K2], this stores K1 ->
                    // {localized[2], localized[1]}.
                    fullName.put(nameList1[2], new String[]{nameList2[2], nameList2[1]});

                    /*
                     * When both English keys are equal, the second entry is stored
                     * under the key with "-Summer" appended.
                     */
                    if (nameList1[2].equals(nameList1[4])) {
                        // Without the suffix, the second put would overwrite the first under the
                        // same key; callers must ask for key + "-Summer".
                        fullName.put(nameList1[4] + "-Summer", new String[]{nameList2[4], nameList2[3]});
                    } else {
                        fullName.put(nameList1[4], new String[]{nameList2[4], nameList2[3]});
                    }
                }
            }
            // Null for an unknown key; keys match English entries, never localized ones.
            return (String[]) fullName.get(key);
        }
    }

    /**
     * Helper method to do all the caching and lookup work.
     *
     * @param locale locale to get name for.
     * @param id     time zone Id; a leading "Etc/" is dropped.
     * @param key    only checked for null.
     * @param dst    selects the cached entry.
     * @return list of names.
     */
    public final String[] lookupDst(Locale locale, String id, String key, boolean dst) {
        synchronized (this) {
            /*
             * Check for invalid parameters
             */
            if (locale == null || id == null || key == null) {
                return null;
            }
            // Example: "Etc/UTC" is cached and matched as "UTC".
            if (id.startsWith("Etc/")) {
                String tmpId = id;
                id = tmpId.substring(4);
            }
            Map<String, Map<Boolean, Object>> zoneName = dstCache.get(locale);
            if (zoneName == null) {
                dstCache.put(locale, zoneName = new HashMap<>(7));
            }
            Map<Boolean, Object> fullName = zoneName.get(id);
            if (fullName == null) {
                fullName = new HashMap<>(7);
                // As in lookup, an id without rows stays cached as an empty map.
                zoneName.put(id, fullName);
                /*
                 * Cached data doesn't exist, build it from the English and the localized zone strings
                 */
                String[][] zones = ZoneData.forLocale(Locale.ENGLISH).getZoneStrings();
                String[] nameList1 = null;
                for (String[] zone : zones) {
                    /* Have to check that there are values and not null values */
                    if (zone == null || zone.length < 5) {
                        continue;
                    }
                    if (id.equals(zone[0])) {
                        nameList1 = zone;
                        break;
                    }
                }
                zones = ZoneData.forLocale(locale).getZoneStrings();
                String[] nameList2 = null;
                for (String[] name : zones) {
                    /* Have to check that there are values and not null values */
                    if (name == null || name.length < 5) {
                        continue;
                    }
                    if (id.equals(name[0])) {
                        nameList2 = name;
                        break;
                    }
                }

                // Only the id selects the rows here; key is never compared.
                if (nameList1 != null && nameList2 != null) {
                    /*
                     * true holds entries 2 and 1, false holds entries 4 and 3.
                     */
                    fullName.put(true, new String[]{nameList2[2], nameList2[1]});
                    fullName.put(false, new String[]{nameList2[4], nameList2[3]});
                }
            }
            // Null when either row was not found.
            return (String[]) fullName.get(dst);
        }
    }
}
