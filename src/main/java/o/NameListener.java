/*
 * Callback that receives a single string through onName.
 */
package o;

public interface NameListener {
    void onName(String str);
}
