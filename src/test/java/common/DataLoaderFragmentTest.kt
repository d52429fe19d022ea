package common

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import o.Outcome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataLoaderFragmentTest {
    class HostActivity : FragmentActivity(), BaseDataLoaderFragment.LoadErrorListener {
        var error: Exception? = null
        override fun onLoadError(error: Exception) {
            this.error = error
        }
    }

    private fun <T> load(result: CompletableDeferred<Outcome<T>>, onDataLoaded: (T) -> Unit): HostActivity {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        DataLoaderFragment.newInstance(false, { result }, onDataLoaded).show(activity.supportFragmentManager, "loader")
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun loadedDataReachesTheScreenAndTheLoaderLeaves() {
        val result = CompletableDeferred<Outcome<String>>()
        var loaded: String? = null
        val activity = load(result) { loaded = it }
        assertNull(loaded)

        result.complete(Outcome(value = "balance"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("balance", loaded)
        assertNull(activity.supportFragmentManager.findFragmentByTag("loader"))
    }

    @Test
    fun anErrorWithNoHandlerGoesToTheActivity() {
        val failure = Outcome.Failure("offline")
        var loaded = false
        val activity = load(CompletableDeferred(Outcome<String>(error = failure))) { loaded = true }

        assertEquals(failure, activity.error)
        assertEquals(false, loaded)
        assertNull(activity.supportFragmentManager.findFragmentByTag("loader"))
    }

    @Test
    fun aFailedLoadGoesToTheActivityAndTheLoaderLeaves() {
        val result = CompletableDeferred<Outcome<String>>()
        val failure = IOException("offline")
        var loaded = false
        val activity = load(result) { loaded = true }

        result.completeExceptionally(failure)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(failure, activity.error)
        assertEquals(false, loaded)
        assertNull(activity.supportFragmentManager.findFragmentByTag("loader"))
    }
}
