/*
 * Background task that runs the fetcher's emulator detection first and then its advertising-ID
 * lookup, in that order.
 */
package o;

final class DetectionRunnable implements Runnable {
    private DeviceInfoFetcher fetcher;

    DetectionRunnable(DeviceInfoFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void run() {
        this.fetcher.runEmulatorDetection();
        this.fetcher.fetchAdvertisingId();
    }
}
