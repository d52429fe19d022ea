/*
 * Maps a Status to a ResolvableStatusException when its MediaBrowserCompatSearchResultReceiver
 * field is non-null, and otherwise to a plain StatusException.
 */
package o;

import com.google.android.gms.common.api.Status;

public final class StatusExceptionMapper implements ExceptionMapper {
    @Override
    public final Exception toException(Status status) {
        return status.MediaBrowserCompatSearchResultReceiver != null ? new ResolvableStatusException(status) : new StatusException(status);
    }
}
