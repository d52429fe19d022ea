package app

/** The handler of a form input (BooleanInputHandler): it adds the input's value to a request's parameters and checks it. */
abstract class InputHandler<MODEL : Any> {
    lateinit var model: MODEL

    open fun fillParams(params: RequestParams): RequestParams = params

    open fun isValid(): Boolean = true
}

/** A yes/no input: the request parameter its value goes under. */
interface BooleanInput {
    val parameterName: String
}

/** The parameters of a request, by name. */
class RequestParams {
    val values = LinkedHashMap<String, String>()

    fun put(name: String, value: String) {
        values[name] = value
    }
}
