/*
 * Builds the factory for ScanViewModel anew on each invoke. Each call resolves the store owner and
 * the result of ComponentScopeAccess.avC_ for the fragment, then passes them with the parameters
 * lambda to IdBarcodeRecognizerResult.MediaBrowserCompatCustomActionResultReceiver.
 */
package o

import androidx.fragment.app.Fragment as isExpectedStartArrayToken
import androidx.lifecycle.ViewModelStoreOwner as getTokenLineNr
import org.koin.core.parameter.ParametersHolder

class ViewModelFactoryProvider(
    private val owner: () -> getTokenLineNr,
    private val args: () -> ParametersHolder,
    private val token : isExpectedStartArrayToken
) : () -> androidx.lifecycle.ViewModelProvider.Factory {

    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val storeOwner = owner()
        val function = args
        val result = ComponentScopeAccess.avC_(token)
        return IdBarcodeRecognizerResult.MediaBrowserCompatCustomActionResultReceiver(storeOwner, ScanViewModel::class, null, function,  result)
    }
}
