/*
 * Defines an exception fixed to status code -1, whose message is rebuilt on each construction from
 * the shared error-name and anchor tables.
 */
package o;

import java.util.Locale;
import java.util.Map;

public final class PrimitiveArrayBuilder extends StatusException {
    public PrimitiveArrayBuilder() {
        super(new com.google.android.gms.common.api.Status(-1, reviewErrorMessage()));
    }

    // Builds the message for review error code -1, with a documentation link when the code is known.
    private static String reviewErrorMessage() {
        Locale locale = Locale.getDefault();
        Map map = TokenBuffer.errorNames;
        Integer valueOf = -1;
        String concat = "";
        // If -1 has no entry, the text after the colon stays empty, giving "Review Error(-1): ".
        if (map.containsKey(valueOf)) {
            concat = ((String) map.get(valueOf)) + " (" + "https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + ((String) TokenBuffer.errorAnchors.get(valueOf)) + ")";
        }
        return String.format(locale, "Review Error(%d): %s", valueOf, concat);
    }
}
