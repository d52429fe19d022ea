/*
 * Click handler that starts the owner's attestation check when it is enabled, then cancels the
 * owner's active dialog if there is one.
 */
package o;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private AttestationHost owner;

    public ActionClickListener(AttestationHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.attestationEnabled) {
            this.owner.checker.startAttestation();
        }
        if (this.owner.activeDialog() != null) {
            this.owner.activeDialog().cancel();
        }
    }
}
