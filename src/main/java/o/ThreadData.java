/*
 * String key-value store with single get and write, plus read of the whole map.
 */
package o;

import java.util.Map;

public interface ThreadData {
    String get(String str);

    Map<String, String> read();

    void write(String str, String str2);
}
