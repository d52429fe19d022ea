/*
 * Runnable that, when run, asks the stored fetcher to refresh with a false argument.
 */
package o;

public final class AdIdRefreshTask implements Runnable {

    private AdIdFetcher info;

    @Override
    public final void run() {
        info.refresh(false);
    }

    public AdIdRefreshTask(AdIdFetcher advertisingIdInfo) {
        this.info = advertisingIdInfo;
    }
}
