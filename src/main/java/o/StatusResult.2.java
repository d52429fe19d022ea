package o;

import com.google.android.gms.common.api.Status;

/**
 * Adds nothing to StatusResultBase except a public constructor taking the Play services Status.
 */
public final class StatusResult extends StatusResultBase {
    public StatusResult(Status status) {
        super(status);
    }
}
