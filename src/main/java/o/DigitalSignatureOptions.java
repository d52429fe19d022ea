/*
 * Extends setDetectorType with two string getters and restates its two double getters.
 */
package o;

public interface DigitalSignatureOptions extends setDetectorType {
    @Override
    double IconCompatParcelizer();

    String MediaBrowserCompatCustomActionResultReceiver();

    String RemoteActionCompatParcelizer();

    @Override
    double write();
}
