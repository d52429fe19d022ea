/*
 * Callback that casts its first argument to a ServiceClient and sends a request to its
 * RemoteService. The request carries a ResultForwarder holding the stored ServiceConnector and the
 * TaskSource given as the second argument.
 */
package app;

public final class FieldVisibilityVisitor implements BiCallback {
    public final ServiceConnector setterVisibility;

    @Override
    public final void accept(Object first, Object second) {
        ServiceConnector connector = this.setterVisibility;
        ServiceClient client = (ServiceClient) first;
        TaskSource source = (TaskSource) second;
        ((RemoteService) client.getService()).request(new ResultForwarder(connector, source));
    }

    public FieldVisibilityVisitor(ServiceConnector connector) {
        this.setterVisibility = connector;
    }
}
