package o

import android.content.ComponentCallbacks

class ActivationActivity22(
    private val owner: getTokenLineNr,
    private val parameters: Function0<*>,
    private val activity: PlaybackStateCompat
) : Function0<convertNumberToBigInteger.RemoteActionCompatParcelizer> {
    override fun invoke(): convertNumberToBigInteger.RemoteActionCompatParcelizer = create()
/**
 * Builds the ActivationViewModel for the given owner with the supplied parameters, using the
 * activity as the component context.
 */
fun create(): convertNumberToBigInteger.RemoteActionCompatParcelizer = IdBarcodeRecognizerResult.MediaBrowserCompatCustomActionResultReceiver(owner, ActivationViewModel::class, null, parameters, HongKongIdFrontRecognizerResult.avC_((activity as ComponentCallbacks)))
}
