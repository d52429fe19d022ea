package o

import android.app.Dialog
import android.content.Context

/** The application as the base fragment (o.BaseHeaderFragment) sees it: its progress dialog and whether a user is logged in. */
interface MuciApplication {
    fun createProgressDialog(context: Context, cancelable: Boolean): Dialog

    fun isEnabled(): Boolean

    companion object {
        fun get(context: Context): MuciApplication = context.applicationContext as MuciApplication
    }
}

/** Where a screen's parts come from: [from] a context's application (o.MainApplication), its [Components]. */
class Injector private constructor(private val application: Context) {
    fun components(): Components = application as Components

    /** The contact options list (o.EntityTemplate) that this app shows: the bank's (o.BankContactOptionsFragment). */
    interface Components {
        fun entityTemplate(): EntityTemplate
    }

    companion object {
        fun from(context: Context) = Injector(context.applicationContext)
    }
}
