package o;

public enum MissingNode {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");
    
    public static final MissingNode[] ALL;
    public final String value;

    static {
        // ALL lists both constants in declaration order.
        ALL = new MissingNode[]{AD_STORAGE, ANALYTICS_STORAGE};
    }

    private MissingNode(String str) {
        this.value = str;
    }
}
