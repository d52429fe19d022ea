package o

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models in o (the form validator and the screen models that extend it).
 */
abstract class BaseViewModel : ViewModel()
