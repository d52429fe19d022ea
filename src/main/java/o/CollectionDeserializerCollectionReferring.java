/*
 * Binder callback delivering either a StatusResult or a cancellation.
 */
package o;

import android.os.IInterface;

public interface CollectionDeserializerCollectionReferring extends IInterface {
    void onResult(final StatusResult result);
    
    void onCancel();
}
