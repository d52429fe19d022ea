package o;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class NativeObject extends ResultTemplate {
    private long MediaBrowserCompatSearchResultReceiver = -1;

    public NativeObject(writeRaw writeraw, View view) {
        this(writeraw, view, mapBindings(writeraw, view, 1, null, null));
    }

    private NativeObject(writeRaw writeraw, View view, Object[] os) {
        super(writeraw, view, (FrameLayout) os[0]);
        IconCompatParcelizer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.MediaBrowserCompatSearchResultReceiver = 1L;
        }
        MediaBrowserCompatMediaItem();
    }

    @Override // o.ResultTemplate
    public final void MediaMetadataCompat() {
        synchronized (this) {
            this.MediaBrowserCompatSearchResultReceiver = 1L;
        }
        MediaBrowserCompatMediaItem();
    }

    @Override // o.ResultTemplate
    public final boolean MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            return this.MediaBrowserCompatSearchResultReceiver != 0;
        }
    }

    @Override // o.ResultTemplate
    public final void RemoteActionCompatParcelizer() {
        synchronized (this) {
            this.MediaBrowserCompatSearchResultReceiver = 0L;
        }
    }

    @Override // o.ResultTemplate
    public final boolean RemoteActionCompatParcelizer(int i, Object obj) {
        return true;
    }

    @Override // o.ResultTemplate
    public final boolean read(int i, Object obj, int i2) {
        return false;
    }
}
