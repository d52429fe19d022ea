package o

import support.AEModel
import support.ScreenController
import support.ScreenNavigator
import support.ScreenRequest
import support.ServerScreenFragment

// The screens o.ScreenActionRegistry makes before the default registry: each type's request
// (parcelled by support.ScreenRequest's creator) and its handler. Like the built registry's server screens
// (support.ModalScreenFactory …), a handler shows the request's definition in a support.ServerScreenFragment.

class LastNameRequest(definition: AEModel) : ScreenRequest("AEScreenInstantPayment", definition)

class LicenseExpiryRequest(definition: AEModel) : ScreenRequest("AEScreenScanCode", definition)

class FullDocumentRequest(definition: AEModel) : ScreenRequest("AEScreenReviewID", definition)

class AustraliaDlBackResult(definition: AEModel) : ScreenRequest("AEScreenScanID", definition)

object ScreenInstantPaymentHandler {
    fun create(request: LastNameRequest, session: ScreenNavigator): ScreenController<*, *> =
        ServerScreenFragment.create(ServerScreenFragment(), request)
}

object ScanCodeHandler {
    fun create(request: LicenseExpiryRequest, session: ScreenNavigator): ScreenController<*, *> =
        ServerScreenFragment.create(ServerScreenFragment(), request)
}

object ReviewIdHandler {
    fun create(request: FullDocumentRequest, session: ScreenNavigator): ScreenController<*, *> =
        ServerScreenFragment.create(ServerScreenFragment(), request)
}

object ScanIdHandler {
    fun create(request: AustraliaDlBackResult, session: ScreenNavigator): ScreenController<*, *> =
        ServerScreenFragment.create(ServerScreenFragment(), request)
}
