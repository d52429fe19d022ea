/*
 * Supplies the activity's own ViewModelStore each time it is invoked, so ViewModels kept there are
 * scoped to that activity.
 */
package o

import androidx.activity.ComponentActivity as PlaybackStateCompat
import androidx.lifecycle.ViewModelStore as getTokenCharacterOffset

class ActivationActivity29(
    private val activity: PlaybackStateCompat
) : Function0<getTokenCharacterOffset> {
    override fun invoke(): getTokenCharacterOffset = produceStore()
fun produceStore(): getTokenCharacterOffset = activity.viewModelStore
}
