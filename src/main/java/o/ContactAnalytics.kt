package o

/** The contact options list's analytics (o.EntityTemplate): its page and section, and an event per option. */
object ContactAnalytics {
    private fun event(name: String) = app.AnalyticsTracker.trackAction(null, "contact:$name", null)

    fun sessionToken(isForGetCode: Boolean, loggedIn: Boolean) =
        (if (loggedIn) "postlogin" else "prelogin") + (if (isForGetCode) ":getcode" else "") + ":contact"

    fun playbackState() = "contact"
    fun callPhone(isForGetCode: Boolean, loggedIn: Boolean) = event("call")
    fun sendEmail() = event("email")
    fun openWebsite(isForGetCode: Boolean) = event("website")
    fun openYoutube() = event("youtube")
    fun callFromAbroad(isForGetCode: Boolean, loggedIn: Boolean) = event("abroad")
    fun blockCard() = event("cardblocking")
    fun openLinkedIn() = event("linkedin")
    fun openTwitter() = event("twitter")
    fun openViber() = event("viber")
    fun openWikipedia() = event("wikipedia")
    fun openWebChat() = event("webchat")
}

/** The list's analytics handler. */
val EntityTemplate.actionHandler: ContactAnalytics get() = ContactAnalytics

/** Opens a row's page ([url]) of the list (o.BankContactOptionsFragment's "Using the app"). */
fun EntityTemplate.Companion.write(fragment: EntityTemplate, url: String) =
    fragment.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
