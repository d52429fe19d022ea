/*
 * Handles a boolean input: it puts its checked state as "true" or "false" under the model's
 * parameter name, then lets the base class fill the rest.
 */
package app

internal class BooleanInputHandler : InputHandler<BooleanInput>() {
    private var checked: Boolean = false
    private var fragment: BaseFragment? = null

    override fun fillParams(params: RequestParams): RequestParams {
        params.put(model.parameterName, this.checked.toString())
        return super.fillParams(params)
    }

    override fun isValid(): Boolean {
        return super.isValid()
    }
}
