package o;

import android.os.IInterface;

/**
 * A Binder interface type that adds no methods to IInterface.
 */
public interface ResultBase extends IInterface {
}
