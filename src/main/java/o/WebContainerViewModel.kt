package o

/**
 * The web view element as its layout (element_ae_webview, o.WebContainerBinding) binds it: told when the
 * layout's switch changes and when its clickable area is tapped.
 */
interface WebContainerViewModel {
    fun onSwitchChanged(checked: Boolean)

    fun onClicked()
}
