package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import o.BaseSessionActivity
import o.ScreenConfig
import o.ScreenManager

/**
 * The logged-in user's main screen (the main activity class DefaultAppConfiguration names): the session's stack
 * of server screens, o.BaseSessionActivity. A start that brings no flow of screens (the start or the login with a
 * session) opens an empty flow, which the server's screens then fill.
 */
class MainActivity : BaseSessionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent.extras?.containsKey("screenManager") != true) screenManager = ScreenConfig()
        super.onCreate(savedInstanceState)
    }

    /** A flow that opens on top of itself gets a screen stack of its own. */
    override fun openScreen(context: Context, screen: ScreenManager, action: NavigationAction?) {
        context.startActivity(Intent(context, MainActivity::class.java).putExtra("screenManager", screen as ScreenConfig))
    }
}
