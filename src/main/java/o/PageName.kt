package o

/** The name a screen is tracked under (its analytics page). */
fun interface PageName {
    fun name(): String
}

/** The in-app web view's page (o.WebViewFragment, and o.WebViewActivity's route arguments). */
val refreshCountAndSnapshot = PageName { "webview" }

fun nameProvider(): PageName = refreshCountAndSnapshot
