/*
 * Returns NativeSessionFileGzipper.dispatch's result, called with an empty argument array and the
 * truncated current time, cast to Boolean.
 */
package o

object InstallerPackageNameProvider14 : Function0<Boolean> {
    override fun invoke(): Boolean {
        val objArr = arrayOf<Any?>()
        return NativeSessionFileGzipper.dispatch(objArr, 777569564, -777569555, System.currentTimeMillis().toInt()) as Boolean
    }
}
