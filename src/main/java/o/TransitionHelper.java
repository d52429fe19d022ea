/*
 * Abstract bridge to a transition framework in which transitions are passed around as plain
 * Objects; subclasses implement the cloning, merging, targeting and scheduling operations. The
 * concrete helpers compute a view's on-screen bounds, move transition names between two view lists
 * until one pre-draw pass restores them, capture and clear names, and collect named views from a
 * subtree. By default runTransition just runs the runnable at once and ignores the owner, the
 * transition and the cancel signal.
 */
package o;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class TransitionHelper {
    public abstract Object cloneTransition(Object obj);

    public abstract void excludeTarget(Object obj, View view, ArrayList<View> arrayList);

    public abstract Object mergeTransitions(Object obj, Object obj2, Object obj3);

    public abstract Object wrapTogether(Object obj, Object obj2, Object obj3);

    public abstract Object wrapTransition(Object obj);

    public abstract void setEpicenter(Object obj, Rect rect);

    public abstract void addTarget(Object obj, View view);

    public abstract void addTargets(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2);

    public abstract void removeTarget(Object obj, View view);

    public abstract void removeTargets(Object obj, ArrayList<View> arrayList);

    public abstract void scheduleTransitions(Object obj, Object obj2, ArrayList<View> arrayList, Object obj3, ArrayList<View> arrayList2, Object obj4, ArrayList<View> arrayList3);

    public abstract void beginDelayedTransition(ViewGroup viewGroup, Object obj);

    public abstract boolean canHandle(Object obj);

    public abstract void addTarget(Object obj, View view, ArrayList<View> arrayList);

    protected void computeRectOnScreen(View view, Rect rect) {
        // A view that has not been laid out leaves rect unchanged.
        if (!ViewSupport.isLaidOut(view)) {
            return;
        }
        RectF rectF = new RectF();
        // Starts from the view's own bounds in local coordinates; the view's matrix is applied
        // first and then its left and top move the rect into parent coordinates.
        rectF.set(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight());
        view.getMatrix().mapRect(rectF);
        rectF.offset((float) view.getLeft(), (float) view.getTop());
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View view2 = (View) parent;
            // For each ancestor the code removes its scroll, applies its matrix and adds its
            // position; with identity matrices, a child at left 10 inside a parent scrolled by 4
            // and placed at left 20 gives x = 0, then 10, then 6, then 26.
            rectF.offset((float) (-view2.getScrollX()), (float) (-view2.getScrollY()));
            view2.getMatrix().mapRect(rectF);
            rectF.offset((float) view2.getLeft(), (float) view2.getTop());
            parent = view2.getParent();
        }
        int[] iArr = new int[2];
        // The walk ends at the root view, so the root's screen location is added last to turn the
        // result into screen coordinates.
        view.getRootView().getLocationOnScreen(iArr);
        rectF.offset((float) iArr[0], (float) iArr[1]);
        // Each edge is rounded to the nearest whole pixel.
        rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    /**
     * For each entering view, its name is given to the view in arrayList2 whose arrayList3 name
     * equals the mapped name. For example, A named "a" with map a->"b" and arrayList3 ["b"] hands
     * "a" to arrayList2[0], and A's own name is cleared.
     */
    void configureTransitionNames(final View view, final ArrayList<View> arrayList, final ArrayList<View> arrayList2, final ArrayList<String> arrayList3, Map<String, String> map) {
        int size = arrayList2.size();
        // Keeps the original names by index, null included, so they can be restored afterwards.
        final ArrayList arrayList4 = new ArrayList();
        for (int i = 0; i < size; i++) {
            final View view2 = (View) arrayList.get(i);
            String transitionName = ViewSupport.getTransitionName(view2);
            arrayList4.add(transitionName);
            if (transitionName != null) {
                ViewSupport.setTransitionName(view2, null);
                String str = (String) map.get(transitionName);
                // Stops at the first match, so if arrayList3 has duplicate names only the first
                // matching view receives the name.
                for (int i2 = 0; i2 < size; i2++) {
                    if (str.equals(arrayList3.get(i2))) {
                        ViewSupport.setTransitionName((View) arrayList2.get(i2), transitionName);
                        break;
                    }
                }
            }
        }
        final int i3 = size;
        // The restore is passed to PreDrawActions.runOnce for view; it gives arrayList2 back its
        // arrayList3 names and arrayList its saved names.
        PreDrawActions.runOnce(view, new Runnable() {
            @Override
            public final void run() {
                for (int i = 0; i < i3; i++) {
                    ViewSupport.setTransitionName((View) arrayList2.get(i), (String) arrayList3.get(i));
                    ViewSupport.setTransitionName((View) arrayList.get(i), (String) arrayList4.get(i));
                }
            }
        });
    }

    /**
     * Returns the names in list order, with null for unnamed views, and clears each view's name as
     * it goes.
     */
    ArrayList<String> captureTransitionNames(ArrayList<View> arrayList) {
        ArrayList<String> arrayList2 = new ArrayList();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            View view = (View) arrayList.get(i);
            arrayList2.add(ViewSupport.getTransitionName(view));
            ViewSupport.setTransitionName(view, null);
        }
        return arrayList2;
    }

    public void runTransition(TransitionOwner owner, Object obj, TransitionCancelSignal cancelSignal, Runnable runnable) {
        runnable.run();
    }

    /**
     * Adds view and its named descendants breadth-first, using the growing list as the queue.
     * Descent stops at unnamed views: if V is named with a named child C1 and an unnamed child C2
     * whose child G is named, the result is [V, C1].
     */
    protected static void addTargetsRecursively(List<View> list, View view) {
        int size = list.size();
        // Duplicates are checked only against the entries present on entry, not against views
        // added during this call.
        if (!containsUpTo(list, view, size)) {
            if (ViewSupport.getTransitionName(view) != null) {
                list.add(view);
            }
            // list.size() is read again on every pass, so children that were just added are
            // visited in turn.
            for (int i = size; i < list.size(); i++) {
                View view2 = (View) list.get(i);
                if (view2 instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view2;
                    int childCount = viewGroup.getChildCount();
                    for (int i2 = 0; i2 < childCount; i2++) {
                        View childAt = viewGroup.getChildAt(i2);
                        if (!containsUpTo(list, childAt, size) && ViewSupport.getTransitionName(childAt) != null) {
                            list.add(childAt);
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares by identity over the first i entries only.
     */
    private static boolean containsUpTo(List<View> list, View view, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            if (list.get(i2) == view) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
