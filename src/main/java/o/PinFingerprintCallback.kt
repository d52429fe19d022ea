package o

import kotlin.jvm.functions.Function1
import javax.crypto.Cipher

/**
 * Records a fingerprint confirmation and signs with the given cipher.
 */
class PinFingerprintCallback(
    private val pinDialogFragment: PinDialogFragment,
) : Function1<Cipher, Unit> {

    override fun invoke(p1: Cipher) = with(pinDialogFragment) {
        @Suppress("DEPRECATION")
        signatureFields.add(PinField(formState.signature!!.id, "sign/fingerprint"))
        showFingerprintCipher(isFingerprint = true, cipher = p1)
    }
}
