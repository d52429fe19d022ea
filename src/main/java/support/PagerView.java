package support;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;

/**
 * The ViewPager that support.ViewPagerDataSource drives. Its listener lists stand for ViewPager's private ones:
 * adding to or removing from them adds or removes the listener through ViewPager's public calls.
 */
public class PagerView extends ViewPager {

    public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public interface AdapterChangeListener extends ViewPager.OnAdapterChangeListener {
    }

    public List<PageChangeListener> pageChangeListeners = new ArrayList<PageChangeListener>() {
        @Override
        public boolean add(PageChangeListener listener) {
            addOnPageChangeListener(listener);
            return super.add(listener);
        }

        @Override
        public boolean remove(@Nullable Object listener) {
            if (listener instanceof PageChangeListener) removeOnPageChangeListener((PageChangeListener) listener);
            return super.remove(listener);
        }
    };

    public List<AdapterChangeListener> adapterChangeListeners = new ArrayList<AdapterChangeListener>() {
        @Override
        public boolean add(AdapterChangeListener listener) {
            addOnAdapterChangeListener(listener);
            return super.add(listener);
        }

        @Override
        public boolean remove(@Nullable Object listener) {
            if (listener instanceof AdapterChangeListener) removeOnAdapterChangeListener((AdapterChangeListener) listener);
            return super.remove(listener);
        }
    };

    public PagerView(Context context) {
        super(context);
    }

    public PagerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public PagerAdapter getPagerAdapter() {
        return getAdapter();
    }

    public int getCurrentItemIndex() {
        return getCurrentItem();
    }
}
