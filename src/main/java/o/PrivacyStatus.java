/*
 * Privacy states, each carrying a fixed numeric code from 0 for opt-in to 2 for unknown.
 */
package o;

public enum PrivacyStatus
{
    MOBILE_PRIVACY_STATUS_OPT_IN(0), 
    MOBILE_PRIVACY_STATUS_OPT_OUT(1), 
    MOBILE_PRIVACY_STATUS_UNKNOWN(2);
    
    final int code;
    
    private PrivacyStatus(final int code) {
        this.code = code;
    }
}
