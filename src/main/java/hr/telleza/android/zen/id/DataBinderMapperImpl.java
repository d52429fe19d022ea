/*
 * Maps the three identity-flow layouts (activity_zenid, fragment_document_scan, fragment_selfie)
 * to their binding classes, taking the layout ids from the R class in
 * hr.telleza.android.jimba.mUCI.sk. getDataBinder reads the index from the static table, requires
 * the root view's tag to match that layout's tag string, and builds the binding.
 * collectDependencies lists four library mappers so their layouts can be resolved as well.
 */
package hr.telleza.android.zen.id;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sk.R;
import java.util.ArrayList;
import java.util.List;

import o.ActivityZenidBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import support.ScanActivityBindingImpl;
import o.FaceLivenessBinding;

public class DataBinderMapperImpl extends o.DataBinderMapper {
    /**
     * Indexes 1 to 3 are stored, so the 0 that SparseIntArray.get returns for an absent key marks
     * an unknown layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    // layout resource id -> binding index
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zenid, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_scan, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selfie, 3);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The base-adapters, core, muci.ae and muci.ui mappers are listed; neither this mapper nor
        // the jimba app mapper is among them.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new hr.telleza.android.ae.core.DataBinderMapperImpl());
        arrayList.add(new hr.telleza.android.muci.ae.DataBinderMapperImpl());
        arrayList.add(new hr.telleza.android.muci.ui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int bindingIndex = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (bindingIndex > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Index 1 skips both negated tests and ends at the activity_zenid check, 2 ends at the
            // document-scan check, 3 at the selfie check, and any other positive index returns
            // null. For example, R.layout.fragment_document_scan gives 2 and needs the tag
            // "layout/fragment_document_scan_0" to produce a ScanActivityBindingImpl.
            if (bindingIndex != 1) {
                if (bindingIndex != 2) {
                    if (bindingIndex == 3) {
                        if ("layout/fragment_selfie_0".equals(tag)) {
                            return new FaceLivenessBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_selfie is invalid. Received: " + String.valueOf(tag));
                    }
                    return null;
                }
                if ("layout/fragment_document_scan_0".equals(tag)) {
                    return new ScanActivityBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_document_scan is invalid. Received: " + String.valueOf(tag));
            }
            if ("layout/activity_zenid_0".equals(tag)) {
                return new ActivityZenidBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_zenid is invalid. Received: " + String.valueOf(tag));
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The array form builds nothing. It throws only when the first view of a known layout has
        // no tag, and otherwise returns null.
        if (viewArr != null && viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
