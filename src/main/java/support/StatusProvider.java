/*
 * Contract for objects that expose a Google Play services API Status.
 */
package support;

public interface StatusProvider {
    com.google.android.gms.common.api.Status getStatus();
}
