package app

import o.CitizenVerificationInfo

/** The request-code dialog's cancel button: the info screen's cancel click (CitizenVerificationInfo.onCancelClicked). */
class RequestCodeCancelAction(private val viewModel: NonCitizenVerificationInfoViewModel) : () -> Unit {
    override fun invoke() = CitizenVerificationInfo.onCancelClicked(viewModel as CitizenVerificationInfo)
}
