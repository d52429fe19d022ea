package o

/** The screen that the app is relaunched on after a reset (o.ResetConfirmListener): the login screen. */
typealias LaunchActivity = LoginScreen
