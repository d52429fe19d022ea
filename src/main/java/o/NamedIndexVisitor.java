/*
 * Forwards a stored index and name to a remote service: accept casts its two arguments, takes the
 * client's remote as a RemoteService, and passes a ResultCallback built from the stored handle and
 * source.
 */
package o;

public final class NamedIndexVisitor implements RemoteCall {
    public final ApiHandle context;
    public final int index;
    public final String name;

    @Override
    public final void accept(Object obj, Object obj2) {
        ServiceClient client = (ServiceClient) obj;
        ResultSource source = (ResultSource) obj2;
        ((RemoteService) client.getRemote()).request(index, name, new ResultCallback(context, source));
    }

    public NamedIndexVisitor(ApiHandle apiHandle, int i, String str) {
        this.context = apiHandle;
        this.index = i;
        this.name = str;
    }
}
