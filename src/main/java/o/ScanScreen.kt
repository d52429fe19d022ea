package o

/** A screen that leads to a scan, as [ScanScreenPresenter] shows it: icon, title, hint, scan and cancel buttons. */
interface ScanScreen {
    fun getIconRes(): Int
    fun getTitleText(): String
    fun getHintText(): String
    fun getButtonText(): String
    fun getCancelText(): String
    fun onScanClicked()
    fun onCancelClicked()
}
