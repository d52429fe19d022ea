package app

import androidx.lifecycle.LiveData

/** What the one-time password screen's layout (fragment_token) reads and calls: [GenerateTokenFragment]. */
interface GenerateTokenCallbacks {
    val descriptionText: LiveData<String>
    val tokenText: LiveData<String>
    val isFlagEnabled: Boolean
    val analyticsPageName: String?
    val analyticsSection: String

    fun onGenerateClick()

    fun onFindOutMoreClick()
}

/** A screen's host that opens the token settings. */
interface SettingsListener {
    fun openSettings()
}
