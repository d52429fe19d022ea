package app

/** The click action that relaunches the app from its launcher (app.RelaunchHandlingActivity). */
object RelaunchAction : ClickAction() {
    override val typeName: String
        get() = "RelaunchAction"
}
