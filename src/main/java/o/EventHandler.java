/*
 * Binder interface for a handler that logs events and reports a count.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

public interface EventHandler extends IInterface {
	int getCount();

	void logEvent(String action, String type, Bundle extras, long estimatedEventCount);
}
