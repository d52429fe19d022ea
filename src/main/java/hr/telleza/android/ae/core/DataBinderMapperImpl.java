/*
 * Maps eleven layout resource ids to data-binding classes: getDataBinder turns a layout id into an
 * index through a static table, checks the root view's tag against the one tag string that index
 * accepts, and builds the matching binding. The static block fills the table once, and the methods
 * only read it afterwards, so calls share no changing state. collectDependencies names the
 * base-adapters mapper as this mapper's only dependency. The mappers in
 * hr.telleza.android.jimba.mUCI.sk and hr.telleza.android.zen.id list this class among their own
 * dependencies.
 */
package hr.telleza.android.ae.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import o.ElementAeGroupAsyncBinding;
import o.ElementAeGroupHorizontalBinding;
import o.ElementAeGroupVerticalBinding;
import o.ElementAeUnknownVmBinding;
import o.LayoutBroadcastReceiverBindingImpl;
import o.GroupBinding;
import o.GroupConstraintBinding;
import o.LinearLayoutBinding;
import o.ViewAdaptiveGroupValidatorBinding;
import o.GroupVerticalBindingImpl;
import o.UnknownElementBinding;

public class DataBinderMapperImpl extends o.DataBinderMapper {
    /**
     * Capacity 11 equals the number of entries put below. Indexes start at 1 because
     * SparseIntArray.get returns 0 for an absent key, so 0 can only mean an unknown layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    // layout resource id -> binding index
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_group_async, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_group_horizontal, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_group_vertical, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_ae_unknown_vm, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_broadcast_receiver, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ae_screen_element_group, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adaptive_group_constraint, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adaptive_group_horizontal, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adaptive_group_validator, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adaptive_group_vertical, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unknown, 11);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, holding just the base-adapters mapper.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For example, R.layout.element_ae_group_vertical gives 3, which requires the tag
        // "layout/element_ae_group_vertical_0" and yields an ElementAeGroupVerticalBinding. A
        // layout id not in the table gives 0, and the method returns null without reading the
        // view's tag.
        int bindingIndex = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (bindingIndex > 0) {
            // The tag is read only once the layout is known. A known layout whose root view has no
            // tag fails with RuntimeException before any index is matched.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string and otherwise throws
            // IllegalArgumentException quoting the received tag, so a view carrying another
            // layout's tag is never wrapped in this binding class. The constant's equals is used,
            // so a tag that is not a String also fails the check.
            switch (bindingIndex) {
                case 1:
                    if ("layout/element_ae_group_async_0".equals(tag)) {
                        return new ElementAeGroupAsyncBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for element_ae_group_async is invalid. Received: " + String.valueOf(tag));
                case 2:
                    if ("layout/element_ae_group_horizontal_0".equals(tag)) {
                        return new ElementAeGroupHorizontalBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for element_ae_group_horizontal is invalid. Received: " + String.valueOf(tag));
                case 3:
                    if ("layout/element_ae_group_vertical_0".equals(tag)) {
                        return new ElementAeGroupVerticalBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for element_ae_group_vertical is invalid. Received: " + String.valueOf(tag));
                case 4:
                    if ("layout/element_ae_unknown_vm_0".equals(tag)) {
                        return new ElementAeUnknownVmBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for element_ae_unknown_vm is invalid. Received: " + String.valueOf(tag));
                case 5:
                    if ("layout/view_adaptive_broadcast_receiver_0".equals(tag)) {
                        return new LayoutBroadcastReceiverBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_adaptive_broadcast_receiver is invalid. Received: " + String.valueOf(tag));
                case 6:
                    if ("layout/view_adaptive_group_async_0".equals(tag)) {
                        return new GroupBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_adaptive_group_async is invalid. Received: " + String.valueOf(tag));
                case 7:
                    if ("layout/view_adaptive_group_constraint_0".equals(tag)) {
                        return new GroupConstraintBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_adaptive_group_constraint is invalid. Received: " + String.valueOf(tag));
                case 8:
                    if ("layout/view_adaptive_group_horizontal_0".equals(tag)) {
                        return new LinearLayoutBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_adaptive_group_horizontal is invalid. Received: " + String.valueOf(tag));
                case 9:
                    if ("layout/view_adaptive_group_validator_0".equals(tag)) {
                        return new ViewAdaptiveGroupValidatorBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_adaptive_group_validator is invalid. Received: " + String.valueOf(tag));
                case 10:
                    if ("layout/view_adaptive_group_vertical_0".equals(tag)) {
                        return new GroupVerticalBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_adaptive_group_vertical is invalid. Received: " + String.valueOf(tag));
                case 11:
                    if ("layout/view_adaptive_unknown_0".equals(tag)) {
                        return new UnknownElementBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_adaptive_unknown is invalid. Received: " + String.valueOf(tag));
                // The table holds only indexes 1 to 11, and each has a case above, so this branch
                // is reached only if an entry with another index is added without a matching case.
                default:
                    return null;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Only the first view's tag is checked, and only for a layout in the table. Apart from
        // that throw, null is returned for every input, including a null or empty array.
        if (viewArr != null && viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
