/*
 * Contract for a configuration source: synchronous loading with a callback, listing of
 * configurations, a version, and readiness exposed as LiveData. loadAsync returns a function that,
 * when called, yields a Deferred load result in the given scope.
 */
package o;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public interface ConfigSource {
    Function0<Deferred<LoadResult<LoadedConfig>>> loadAsync(Context context, CoroutineScope coroutineScope);

    int getVersion();

    List<ConfigEntry> load(Context context, Function0<Unit> function0);

    List<ConfigListing> list(Context context);

    LiveData<Boolean> observeReady();
}
