/*
 * A type-5 callback that ignores the provider passed to handle and instead calls refresh on what
 * IconCompatParcelizer returns for its stored source provider.
 */
package o;

final class ProviderReference implements ProviderCallback {
    final NullsAsEmptyProvider sourceProvider;

    ProviderReference(NullsAsEmptyProvider provider) {
        this.sourceProvider = provider;
    }

    @Override
    public final int getType() {
        return 5;
    }

    @Override
    public final void handle(NullsConstantProvider provider) {
        NullsAsEmptyProvider.IconCompatParcelizer(this.sourceProvider).refresh();
    }
}
