package o

/**
 * The app's stored settings (o.AccountPreferences): the chosen language, the pre-login background's update
 * times, how often a screen was entered, and plain values by key. The Koin modules bind it under its scrambled
 * name, BosniaAndHerzegovinaAccountParserTemplateResult, whose members it answers by type (the two calls
 * without arguments or result: setLanguageSet and clearLanguage, in that order).
 */
interface AccountStore : BosniaAndHerzegovinaAccountParserTemplateResult {
    fun getLanguage(): String?

    fun clearLanguage()

    fun isLanguageSet(): Boolean

    fun setLanguageSet()

    fun getBgLastUpdated(key: String?): Long

    fun setBgLastUpdated(key: String?, value: Long)

    fun getScreenEnters(): Int

    fun setScreenEnters(value: Int)

    fun getEntry(key: String): StoredEntry

    fun getPersistedData(key: String): String?

    fun putValue(key: String, value: String?)

    /** [putValue] and [getPersistedData] under the names app.DemoSimulator calls. */
    fun save(key: String, value: String?) = putValue(key, value)

    fun load(key: String): String? = getPersistedData(key)

    override fun IconCompatParcelizer(str: String): String? = getPersistedData(str)

    override fun MediaBrowserCompatCustomActionResultReceiver(str: String): rpc.DataItem = getEntry(str)

    override fun MediaBrowserCompatCustomActionResultReceiver(i: Int) = setScreenEnters(i)

    override fun MediaBrowserCompatCustomActionResultReceiver(str: String, j: Long) = setBgLastUpdated(str, j)

    override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() = setLanguageSet()

    override fun MediaMetadataCompat(str: String): Long = getBgLastUpdated(str)

    override fun MediaSessionCompatQueueItem() = clearLanguage()

    override fun MediaSessionCompatResultReceiverWrapper(): Int = getScreenEnters()

    override fun MediaSessionCompatToken(): String? = getLanguage()

    override fun RatingCompat(): Boolean = isLanguageSet()

    override fun write(str: String, str2: String?) = putValue(str, str2)
}
