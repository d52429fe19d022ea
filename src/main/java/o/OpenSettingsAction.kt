/*
 * Starts the DummyBase activity when the PIN pad's settings action is triggered.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.DummyBase

internal class OpenSettingsAction(private val activity: FragmentActivity) : Function0<Unit> {
    override fun invoke() {
        activity.startActivity(Intent(activity as Context, DummyBase::class.java))
    }
}
