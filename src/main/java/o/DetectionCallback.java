/*
 * Receives what a detection run produces: result flags, emulator report text, advertising
 * identifier and errors.
 */
package o;

interface DetectionCallback {
    void onStart();
    void onEmulatorInfo(String emulatorInfo);
    void onDetectionResult(Boolean[] results);
    void onAdvertisingId(String advertisingId);
    void onError();
    void onDetectionFinished(Boolean[] results);
}
