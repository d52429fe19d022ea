/*
 * Declares an install-id lookup that takes a Kotlin continuation and returns an Object, plus a
 * reset call.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface InstallIdCache {
    Object getInstallId(Continuation<? super Unit> continuation);

    void reset();
}
