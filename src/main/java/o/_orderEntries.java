/*
 * Binder interface with one method taking a serializeOptionalFields argument.
 */
package o;

import android.os.IInterface;

public interface _orderEntries extends IInterface {
    void MediaBrowserCompatCustomActionResultReceiver(serializeOptionalFields serializeoptionalfields);
}
