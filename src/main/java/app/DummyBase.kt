package app

/**
 * The screen that the "contact_us" route opens. It shows the content the base activity gives it.
 */
class DummyBase : BaseActivity()
