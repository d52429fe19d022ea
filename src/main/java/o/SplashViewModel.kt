package o

import androidx.lifecycle.ViewModel

/**
 * The splash screen's view model: it tells whether a user is logged in.
 */
class SplashViewModel(val userSession: UserSession) : ViewModel()
