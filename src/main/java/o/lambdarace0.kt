package o

/** Runs the function a dialog's button was given (o.FunctionClickListener). */
object lambdarace0 {
    @JvmStatic
    fun read(function: Function0<*>) {
        function.invoke()
    }
}
