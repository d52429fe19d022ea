/*
 * Callback that receives data as a map from string keys to values.
 */
package o;

import java.util.Map;

public interface DataCallback {
    void onData(Map<String, ? extends Object> map);
}
