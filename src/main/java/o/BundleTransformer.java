/*
 * Binder interface for one operation that turns a Bundle into another Bundle.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleTransformer extends IInterface {
    Bundle transform(Bundle bundle);
}
