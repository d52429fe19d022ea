package o

private class ShowErrorHandler(private val activity: ContactDataActivity) : (LoadError) -> Unit {
    override fun invoke(error: LoadError) = handle(error)

    private fun handle(error: LoadError) {
        // Progress is dismissed before the error dialog opens over the activity.
        activity.dismissProgress()
        ErrorDialogs.showGenericError(activity, error)
    }
}
