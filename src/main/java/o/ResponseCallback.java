/*
 * Single-method callback that receives a string, an int, a throwable, raw bytes and a map.
 */
package o;

import java.util.Map;

interface ResponseCallback {
    void onResponse(String p0, int p1, Throwable p2, byte[] p3, Map p4);
}
