/*
 * Binder-capable interface with a single callback that receives a Status.
 */
package o;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface SetterlessProperty extends IInterface {
  void onResult(Status status);
}
