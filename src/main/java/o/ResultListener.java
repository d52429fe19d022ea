/*
 * Binder interface with a single callback that receives one AsWrapperTypeDeserializer result.
 */
package o;

import android.os.IInterface;

public interface ResultListener extends IInterface {
    void onResult(AsWrapperTypeDeserializer result);
}
