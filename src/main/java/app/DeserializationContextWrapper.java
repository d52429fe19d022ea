/*
 * A remote call tied to a listener key that, when handled, runs the unregister operation for its
 * stored registration builder against the given client and result source.
 */
package app;

final class DeserializationContextWrapper extends RemoteCall
{

    final Registrations.Builder resolver;

    DeserializationContextWrapper(Registrations.Builder builder, ListenerStore.Key key)
    {
        super(key);
        resolver = builder;
    }

    @Override
    protected final void handle(ApiClient.Client client, ResultSource<Boolean> source)
    {
        ((Registrations.Builder) null).unregisterOf(resolver).run(client, source);
    }
}
