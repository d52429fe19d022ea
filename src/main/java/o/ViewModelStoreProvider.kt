/*
 * Returns the ViewModelStore of whatever owner the wrapped function gives, looking it up again
 * each call.
 */
package o

import androidx.lifecycle.ViewModelStore as getTokenCharacterOffset
import androidx.lifecycle.ViewModelStoreOwner as getTokenLineNr

class ViewModelStoreProvider(private val owner: () -> getTokenLineNr) : () -> getTokenCharacterOffset {

    override fun invoke(): getTokenCharacterOffset = owner().viewModelStore
}
