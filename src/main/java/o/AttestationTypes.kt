package o

import android.app.Dialog

// The names that o.ActionClickListener gives its parts.

/** A screen that attests the device: whether attestation is on, the checker that runs it and its open dialog. */
abstract class AttestationHost {
    @JvmField
    var attestationEnabled = false

    @JvmField
    var checker: AttestationChecker? = null

    /** The dialog the screen shows now, if any. */
    abstract fun activeDialog(): Dialog?
}

/** Starts a device attestation (the SafetyNet check, o.SafetyNetChecker's startAttestation). */
fun interface AttestationChecker {
    fun startAttestation()
}
