/*
 * Binder callback interface that receives a result as a Bundle.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void onResult(Bundle result);
}
