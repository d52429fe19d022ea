package o;

/** Reads the advertising id again; o.AdIdRefreshTask runs it on an executor. */
public interface AdIdFetcher {
    void refresh(boolean force);
}
