/*
 * Contract for pushing new work data for a UUID; it returns a pending result.
 */
package o;

import java.util.UUID;

public interface ProgressUpdater {
    PendingResult<Void> update(UUID uuid, WorkData request);
}
