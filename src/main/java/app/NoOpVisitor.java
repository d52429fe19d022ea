/*
 * Shared callback whose accept only casts its two arguments and reads ServiceConnector.version
 * before returning. It makes no service call.
 */
package app;

public final class NoOpVisitor implements BiCallback {
    public static final NoOpVisitor INSTANCE = new NoOpVisitor();

    @Override
    public final void accept(Object first, Object second) {
        ServiceClient client = (ServiceClient) first;
        TaskSource source = (TaskSource) second;
        int version = ServiceConnector.version;
    }

    private NoOpVisitor() {
    }
}
