package common;

/**
 * A service endpoint, checked by crypto.ImageValidator/ConnectivityChecker through its url.
 */
public final class ServiceEndpoint {
    public final ServiceUrl url;

    public ServiceEndpoint(ServiceUrl url) {
        this.url = url;
    }
}
