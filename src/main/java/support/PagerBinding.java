package support;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds a {@link ViewPager2}, its {@link PagerCallback} and a {@link androidx.recyclerview.widget.RecyclerView}.
 */
public final class PagerBinding {
    /** The current {@link ViewPager2}. */
    private final ViewPager2 pager;

    /** The {@link PagerCallback}. */
    public final PagerCallback callback;

    /** The configured {@code recyclerView}. */
    private final androidx.recyclerview.widget.RecyclerView recyclerView;


    /**
     * Constructs the binding.
     *
     * @param pager        The current {@link ViewPager2}.
     * @param callback     The {@link PagerCallback}.
     * @param recyclerView The configured {@code recyclerView}.
     */
    public PagerBinding(
        final ViewPager2 pager,
        final PagerCallback callback,
        final androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // References are stored as given, and none is checked for null.
        this.pager = pager;
        // Only the callback is public; the pager and recycler view are private and set only here.
        this.callback = callback;
        this.recyclerView = recyclerView;
    }
}
