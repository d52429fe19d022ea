/*
 * Runs a name and a snapshot of a map on the shared background executor, sending it to one of two
 * processors and returning before the work runs. A null map is passed on as null, not copied.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class AsyncDispatcher
{
    public static void dispatchToResolver(final String name, final Map<String, Object> map) {
        // The map is copied so later changes by the caller do not reach the background task.
        final HashMap<String, Object> hashMap = map != null ? new HashMap<String, Object>(map) : null;
        BackgroundExecutor.get().execute(new Runnable() {
            @Override
            public final void run() {
                AbstractTypeResolver.process(name, hashMap);
            }
        });
    }
    
    public static void dispatchToVersionUtil(final String name, final Map<String, Object> map) {
        // Same snapshot rule as above; only the receiving processor differs.
        final HashMap<String, Object> hashMap = map != null ? new HashMap<String, Object>(map) : null;
        BackgroundExecutor.get().execute(new Runnable() {
            @Override
            public final void run() {
                VersionUtil.process(name, hashMap);
            }
        });
    }
}
