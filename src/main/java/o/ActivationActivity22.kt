/*
 * Builds the ViewModelProvider.Factory for ActivationViewModel through Koin each time it is
 * invoked. The store owner is wrapped in a ViewModelOwner, and the parameters supplier is passed
 * on as the Koin parameter definition. The activity's Koin scope supplies the dependencies, and no
 * qualifier or saved state is given.
 */
package o

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity as PlaybackStateCompat
import androidx.lifecycle.ViewModelProvider as convertNumberToBigInteger
import androidx.lifecycle.ViewModelStoreOwner as getTokenLineNr
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder

class ActivationActivity22(
    private val owner: getTokenLineNr,
    private val parameters: Function0<*>,
    private val activity: PlaybackStateCompat
) : Function0<convertNumberToBigInteger.Factory> {
    override fun invoke(): convertNumberToBigInteger.Factory = create()
/**
 * The unchecked cast assumes the supplied Function0 returns a ParametersHolder; any other return
 * type fails only when Koin calls it.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
fun create(): convertNumberToBigInteger.Factory = getViewModelFactory({ ViewModelOwner(owner) }, ActivationViewModel::class, null, parameters as () -> ParametersHolder, null, (activity as ComponentCallbacks).getKoinScope())
}
