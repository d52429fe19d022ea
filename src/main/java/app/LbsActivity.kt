package app

/**
 * The screen of the bank's branches and ATMs, which the "lbs" route opens while the app's LBS
 * switch is on. It shows the content the base activity gives it.
 */
class LbsActivity : BaseActivity()
