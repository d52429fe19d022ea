/*
 * Operation that, when executed, submits one default request to the service client and ignores any
 * status it gets back.
 */
package o;

public final class ClientStatusCallback extends ClientOperation {
    /**
     * One request instance is shared by every instance of this class.
     */
    private static final ServiceClient.Request REQUEST = new DefaultClientRequest();
    private final ServiceClient mClient;

    // the handle is accepted but not kept
    public ClientStatusCallback(ApiClients.Handle handle, ServiceClient serviceClient) {
        this.mClient = serviceClient;
    }

    @Override
    public final void execute() {
        this.mClient.submit(REQUEST);
    }

    /**
     * Status results are accepted and dropped.
     */
    @Override
    public final void onStatus(com.google.android.gms.common.api.Status status) {
    }
}
