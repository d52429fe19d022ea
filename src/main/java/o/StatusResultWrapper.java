package o;

import com.google.android.gms.common.api.Status;

/**
 * Adds nothing to StatusResultBase except a public constructor taking the Play services Status.
 */
public final class StatusResultWrapper extends StatusResultBase {
    public StatusResultWrapper(Status status) {
        super(status);
    }
}
