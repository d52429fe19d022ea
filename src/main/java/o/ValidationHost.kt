package o

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/** The screen that holds an async-checked field. */
interface ValidationHost : LifecycleOwner {
    val context: Context
    val fragmentManager: FragmentManager?
    fun requestData(): Map<String, String>
    fun release(marker: String)
}
