package common;

/**
 * A service address, as crypto.ConnectivityChecker opens it (its text is the URL).
 */
public final class ServiceUrl {
    private final String url;

    public ServiceUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
