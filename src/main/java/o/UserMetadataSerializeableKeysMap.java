/*
 * Abstract data-binding base that keeps the layout's root FrameLayout in the public container
 * field. It declares no tracked local fields.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class UserMetadataSerializeableKeysMap extends ViewDataBinding {
    public final FrameLayout container;

    protected UserMetadataSerializeableKeysMap(Object bindingComponent, View view, FrameLayout frameLayout) {
        // The 0 tells ViewDataBinding that there are no observable local fields.
        super(bindingComponent, view, 0);
        this.container = frameLayout;
    }
}
