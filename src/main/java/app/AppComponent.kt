package app

import android.content.Context

/** The app's parts, made once by [ComponentHolder] over the application context. */
class AppComponent(val context: Context)
