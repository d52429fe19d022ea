/*
 * Merges and freezes List-valued fields of objects, reached by raw field offset through
 * UnsafeAccess. mergeLists makes the target's list growable, picking a replacement type that
 * matches the existing list, then appends the source list and stores the result. makeListImmutable
 * replaces or converts the field's list so it can no longer change.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class UnsafeListFieldHandler extends ListFieldHandler {
    /**
     * Class of the JDK's unmodifiable list wrapper, taken from a sample instance so that fields
     * already wrapped by Collections.unmodifiableList can be recognised.
     */
    private static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    private UnsafeListFieldHandler() {
        super(null);
    }

    // Appends the source list to the target field, first replacing a read-only target with a growable copy.
    @Override
    final void mergeLists(Object target, Object source, long offset) {
        List sourceList = (List) UnsafeAccess.getObject(source, offset);
        int size = sourceList.size();
        List targetList = (List) UnsafeAccess.getObject(target, offset);
        // An empty target is replaced with a new list presized for the source, of a kind matching
        // the old one.
        if (targetList.isEmpty()) {
            if (targetList instanceof LazyTextList) {
                targetList = new LazyTextArrayList(size);
            } else if (!(targetList instanceof NonBoxingList) || !(targetList instanceof MutableListField)) {
                targetList = new ArrayList(size);
            } else {
                targetList = ((MutableListField) targetList).copyWithCapacity(size);
            }
            UnsafeAccess.putObject(target, offset, targetList);
        } else if (unmodifiableListClass.isAssignableFrom(targetList.getClass())) {
            ArrayList arrayList = new ArrayList(targetList.size() + size);
            arrayList.addAll(targetList);
            UnsafeAccess.putObject(target, offset, arrayList);
            targetList = arrayList;
        } else if (targetList instanceof ReadOnlyLazyTextList) {
            LazyTextArrayList copy = new LazyTextArrayList(targetList.size() + size);
            copy.addAll(copy.size(), (ReadOnlyLazyTextList) targetList);
            UnsafeAccess.putObject(target, offset, copy);
            targetList = copy;
        } else if ((targetList instanceof NonBoxingList) && (targetList instanceof MutableListField)) {
            MutableListField mutableList = (MutableListField) targetList;
            if (!mutableList.isModifiable()) {
                targetList = mutableList.copyWithCapacity(targetList.size() + size);
                UnsafeAccess.putObject(target, offset, targetList);
            }
        }
        // Sizes are taken after any replacement, so a target that was empty counts as zero here.
        int targetSize = targetList.size();
        int sourceSize = sourceList.size();
        if (targetSize > 0 && sourceSize > 0) {
            targetList.addAll(sourceList);
        }
        // When the target was empty, the field ends up holding the source list object itself. For
        // example, merging [a, b] into [] stores the source list, while merging [b] into [a]
        // stores the target, which now holds [a, b].
        if (targetSize > 0) {
            sourceList = targetList;
        }
        UnsafeAccess.putObject(target, offset, sourceList);
    }

    @Override
    final void makeListImmutable(Object target, long offset) {
        Object frozen;
        List list = (List) UnsafeAccess.getObject(target, offset);
        if (list instanceof LazyTextList) {
            frozen = ((LazyTextList) list).unmodifiableView();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            // Already wrapped, so nothing is stored.
            return;
        } else {
            if ((list instanceof NonBoxingList) && (list instanceof MutableListField)) {
                MutableListField mutableList = (MutableListField) list;
                // These lists are frozen in place through makeImmutable instead of being wrapped.
                if (mutableList.isModifiable()) {
                    mutableList.makeImmutable();
                    return;
                }
                return;
            }
            frozen = Collections.unmodifiableList(list);
        }
        UnsafeAccess.putObject(target, offset, frozen);
    }

    UnsafeListFieldHandler(AccessTag tag) {
        this();
    }
}
