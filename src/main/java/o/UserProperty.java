/*
 * Contract for a property that takes config updates, reports readiness, resets and serializes
 * itself to JSON.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public interface UserProperty {
    void update(PropertyConfig newConfig);
    boolean isReady();
    void reset();
    JSONObject toJson() throws JSONException;
}
