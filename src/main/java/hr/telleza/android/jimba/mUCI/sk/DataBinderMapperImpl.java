/*
 * Resolves the app module's two layouts to their bindings with the same tag check the library
 * mappers use. Every other layout is left to the mappers it names as dependencies.
 */
package hr.telleza.android.jimba.mUCI.sk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * This mapper binds the app module's own layouts (ip_generate_qr_fragment, session_device) and lists the five
 * dependency mappers.
 */
public class DataBinderMapperImpl extends o.DataBinderMapper {
    /**
     * Index 1 is the QR fragment layout and index 2 the session device layout. A result of 0 from
     * get means the layout id is not in this table.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ip_generate_qr_fragment, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_device, 2);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Five mappers are created afresh on each call: the base adapters plus the core, muci.ae,
        // muci.ui and zen.id library mappers.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new hr.telleza.android.ae.core.DataBinderMapperImpl());
        arrayList.add(new hr.telleza.android.muci.ae.DataBinderMapperImpl());
        arrayList.add(new hr.telleza.android.muci.ui.DataBinderMapperImpl());
        arrayList.add(new hr.telleza.android.zen.id.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Layouts outside the lookup give null without the view being touched.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Only index 2 is tested by value, so every other positive index, here only 1, falls
        // through to the QR fragment check. For example, session_device with tag
        // "layout/session_device_0" yields o.SessionDeviceBinding, while the same layout carrying
        // the QR fragment's tag throws IllegalArgumentException.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(i) == 2) {
            if ("layout/session_device_0".equals(tag)) {
                return new o.SessionDeviceBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for session_device is invalid. Received: " + tag);
        }
        if ("layout/ip_generate_qr_fragment_0".equals(tag)) {
            return new app.IpGenerateQrFragmentBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ip_generate_qr_fragment is invalid. Received: " + tag);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // No binding is built from a view array. The call throws only when the first view of a
        // known layout has no tag, and otherwise returns null.
        if (viewArr != null && viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
