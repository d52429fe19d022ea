/*
 * Picks a screen handler from the request's actionType string. Each of the four screen types casts
 * the request to the class its factory takes, and only the fallback also receives the Context.
 */
package o

import android.content.Context
import support.DefaultScreenRegistry as DefaultRegistry
import support.ScreenController as Handler
import support.ScreenNavigator as Session
import support.ScreenRegistry as Registry
import support.ScreenSpec as ActionRequest

/**
 * Creates the handlers for the screen actions and leaves every other action to [DefaultRegistry].
 */
object ScreenActionRegistry : Registry {

    /**
     * The fallback registry.
     */
    private val fallback = DefaultRegistry

    override fun handlerFor(
        request: ActionRequest,
        session: Session,
        context: Context
    ): Handler<*, *> {
        // A request whose action type matches a case must be of that case's class, or the as cast
        // throws ClassCastException.
        return when (request.actionType()) {
            "AEScreenInstantPayment" -> ScreenInstantPaymentHandler.create(
                request as LastNameRequest,
                session
            )
            "AEScreenScanCode" -> ScanCodeHandler.create(
                request as LicenseExpiryRequest,
                session
            )
            "AEScreenReviewID" -> ReviewIdHandler.create(
                request as FullDocumentRequest,
                session
            )
            "AEScreenScanID" -> ScanIdHandler.create(
                request as AustraliaDlBackResult,
                session
            )
            else -> fallback.handlerFor(request, session, context)
        }
    }

    /**
     * Removes the name from the shared Registry.names() collection and returns whatever that
     * collection's remove reports.
     */
    override fun remove(name: String): Boolean {
        return Registry.names().remove(name)
    }
}
