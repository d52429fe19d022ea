/*
 * Two storage consent kinds, each carrying its lowercase string key in value.
 */
package o;

public enum StorageConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");
    
    /**
     * Lists both constants in declaration order.
     */
    public static final StorageConsentType[] ALL;
    public final String value;

    static {
        ALL = new StorageConsentType[]{AD_STORAGE, ANALYTICS_STORAGE};
    }

    private StorageConsentType(String str) {
        this.value = str;
    }
}
