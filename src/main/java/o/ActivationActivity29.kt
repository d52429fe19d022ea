package o

class ActivationActivity29(
    private val activity: PlaybackStateCompat
) : Function0<getTokenCharacterOffset> {
    override fun invoke(): getTokenCharacterOffset = produceStore()
/**
 * Returns the view model store of the wrapped activity.
 */
fun produceStore(): getTokenCharacterOffset = activity.getViewModelStore()
}
