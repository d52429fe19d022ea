package app

import o.CitizenVerificationInfo

/** The request-code dialog's call button: the info screen's call click (CitizenVerificationInfo.onCallClicked). */
class RequestCodeConfirmAction(private val viewModel: NonCitizenVerificationInfoViewModel) : () -> Unit {
    override fun invoke() = CitizenVerificationInfo.onCallClicked(viewModel as CitizenVerificationInfo)
}
