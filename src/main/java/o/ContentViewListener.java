/*
 * Deprecated callback pair signalling when some content is shown or hidden.
 */
package o;

@Deprecated
public interface ContentViewListener {
    void onShown();
    void onHidden();
}
