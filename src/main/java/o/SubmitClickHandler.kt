package o

/** A form's submit handler: its binding's submit click (DataBindingListener.onChange) is the submit. */
interface SubmitClickHandler : DataBindingListener {
    fun onSubmitClicked()

    override fun onChange() = onSubmitClicked()
}
