package o

/** The app's own identity: the package its activities are resolved in. */
object AppInfo {
    const val PACKAGE_NAME = "hr.telleza.android.jimba.mUCI.sk"
}
