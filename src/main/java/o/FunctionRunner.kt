package o

/** Runs the function a dialog's button was given (o.FunctionClickListener). */
object FunctionRunner {
    @JvmStatic
    fun run(function: Function0<*>) {
        function.invoke()
    }
}
