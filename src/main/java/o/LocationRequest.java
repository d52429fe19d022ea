/*
 * Its IconCompatParcelizer() queries the owner's provider under the provider's name, with "*" and
 * an empty Bundle. It attaches a ProviderRelease for that provider, run inline on completion. It
 * then passes the query result, together with the stored string and reader, to owner.handleResult
 * on owner.write.
 */
package o;

import android.os.Bundle;

public final class LocationRequest implements setAnchor.write {
    private String RemoteActionCompatParcelizer;
    private setZIndex.read IconCompatParcelizer;
    private wrap write;

    @Override
    public final SimpleType IconCompatParcelizer() {
        wrap owner = this.write;
        String str = this.RemoteActionCompatParcelizer;
        setZIndex.read reader = this.IconCompatParcelizer;
        getSnippet provider = owner.provider;
        return provider.query(hideInfoWindow.of(provider.name), "*", new Bundle()).read(Runnable::run, new ProviderRelease(provider)).then(owner.write, result -> owner.handleResult(str, reader, result));
    }

    public LocationRequest(wrap owner, String str, setZIndex.read reader) {
        this.write = owner;
        this.RemoteActionCompatParcelizer = str;
        this.IconCompatParcelizer = reader;
    }
}
