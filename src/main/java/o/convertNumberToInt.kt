package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** A view model's coroutine scope, cancelled when the view model is cleared. */
object convertNumberToInt {
    @JvmStatic
    fun RemoteActionCompatParcelizer(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
