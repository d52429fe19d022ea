/*
 * Holds the settings of one capture request: a list of items, a config source, an index, a
 * frame-rate range, a list of options, an enabled flag, a Recreator config and a callback. It also
 * defines static keys for rotation, JPEG quality and resolved frame rate. Builder is the mutable
 * side: it gathers items in a set, options in a list without duplicates, and config values in a
 * helper that merge fills from another config. build turns that state into a new instance, and the
 * copy constructor turns an instance back into a builder.
 */
package o;

import android.util.Range;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LiveDataLifecycleBoundObserver {
    public static final ReflectiveGenericLifecycleObserver.IconCompatParcelizer<Integer> ROTATION;
    public static final ReflectiveGenericLifecycleObserver.IconCompatParcelizer<Integer> JPEG_QUALITY;
    public static final ReflectiveGenericLifecycleObserver.IconCompatParcelizer<Range<Integer>> RESOLVED_FRAME_RATE;
    final Range<Integer> frameRateRange;
    public final int index;
    public final Recreator config;
    public final ReflectiveGenericLifecycleObserver source;
    public final boolean enabled;
    public final setOnApplyWindowInsetsListener callback;
    public final List<supportFinishAfterTransition> options;
    public final List<onActivityPostResumed> items;

    static {
        // Each key pairs a string id with a value class and a null third argument. ROTATION uses
        // Integer.TYPE, the primitive int class, while JPEG_QUALITY uses Integer.class.
        ROTATION = new onResumeFragments<>("camerax.core.captureConfig.rotation", Integer.TYPE, null);
        JPEG_QUALITY = new onResumeFragments<>("camerax.core.captureConfig.jpegQuality", Integer.class, null);
        RESOLVED_FRAME_RATE = new onResumeFragments<>("camerax.core.captureConfig.resolvedFrameRate", (Class)Range.class, null);
    }

    public static ReflectiveGenericLifecycleObserver.IconCompatParcelizer resolvedFrameRateKey() {
        return LiveDataLifecycleBoundObserver.RESOLVED_FRAME_RATE;
    }

    LiveDataLifecycleBoundObserver(final List<onActivityPostResumed> items, final ReflectiveGenericLifecycleObserver source, final int index, final Range<Integer> frameRateRange, final List<supportFinishAfterTransition> list, final boolean enabled, final Recreator config, final setOnApplyWindowInsetsListener callback) {
        this.items = items;
        this.source = source;
        this.index = index;
        this.frameRateRange = frameRateRange;
        // Options are exposed read-only. Because build passes a fresh ArrayList, later builder
        // changes do not reach this instance. Items are stored as given.
        this.options = Collections.unmodifiableList(list);
        this.enabled = enabled;
        this.config = config;
        this.callback = callback;
    }

    /**
     * Builds from default builder state: no items, no options, index -1, the default frame-rate
     * range, enabled false and a null callback.
     */
    public static LiveDataLifecycleBoundObserver builder() {
        return new Builder().build();
    }

    public interface Updater
    {
        void update(setShadowDrawableRight<?> source, Builder builder);
    }

    public static final class Builder
    {
        /**
         * The HashSet drops duplicate items. The built items list follows the set's iteration
         * order, not the order in which items were added.
         */
        public final Set<onActivityPostResumed> keys;
        public setChildDrawingOrderCallback helper;
        public List<supportFinishAfterTransition> options;
        public int index;
        private Range<Integer> frameRateRange;
        public boolean enabled;
        public isLayoutSuppressed state;
        public setOnApplyWindowInsetsListener callback;

        public Builder() {
            this.keys = new HashSet<>();
            this.helper = RecyclerView.IconCompatParcelizer();
            this.index = -1;
            this.frameRateRange = setViewCacheExtension.DEFAULT_RANGE;
            this.options = new ArrayList<>();
            this.enabled = false;
            this.state = isLayoutSuppressed.write();
        }

        /**
         * Starts from the same defaults as the no-argument constructor and then overwrites each
         * one from captureConfig. The callback is not copied and stays null.
         */
        public Builder(final LiveDataLifecycleBoundObserver captureConfig) {
            this.keys = new HashSet<>();
            this.helper = RecyclerView.IconCompatParcelizer();
            this.index = -1;
            this.frameRateRange = setViewCacheExtension.DEFAULT_RANGE;
            this.options = new ArrayList<>();
            this.enabled = false;
            this.state = isLayoutSuppressed.write();
            this.keys.addAll(captureConfig.items);
            this.helper = RecyclerView.read(captureConfig.source);
            this.index = captureConfig.index;
            this.frameRateRange = captureConfig.frameRateRange;
            this.options.addAll(captureConfig.options);
            this.enabled = captureConfig.enabled;
            this.state = isLayoutSuppressed.from(captureConfig.config);
        }

        /**
         * Appends, in the collection's order, each option not already present by equals. For
         * example, options [A] plus [A, B, B] gives [A, B]. Each check scans the whole list.
         */
        public final void addOptions(final Collection<supportFinishAfterTransition> collection) {
            for (final supportFinishAfterTransition supportFinishAfterTransition : collection) {
                if (!this.options.contains(supportFinishAfterTransition)) {
                    this.options.add(supportFinishAfterTransition);
                }
            }
        }

        /**
         * Handles each option of immutableConfig in turn. If the builder already holds a
         * setAccessibilityDelegateCompat for the option, the incoming values are appended to it,
         * so repeated merges accumulate. Otherwise the incoming value is written to helper,
         * replacing any earlier one; when that value is itself a setAccessibilityDelegateCompat,
         * its copy() is written instead. It is written along with what
         * immutableConfig.MediaBrowserCompatCustomActionResultReceiver returns for the option.
         */
        public final void merge(final ReflectiveGenericLifecycleObserver immutableConfig) {
            for (final ReflectiveGenericLifecycleObserver.IconCompatParcelizer option : immutableConfig.MediaBrowserCompatSearchResultReceiver()) {
                final Object current = this.helper.read(option, (Object) null);
                final Object value = immutableConfig.IconCompatParcelizer(option);
                // This branch needs the incoming value to be a setAccessibilityDelegateCompat as
                // well; any other type fails the cast.
                if (current instanceof setAccessibilityDelegateCompat) {
                    ((setAccessibilityDelegateCompat)current).values.addAll(Collections.unmodifiableList(new ArrayList<>(((setAccessibilityDelegateCompat)value).values)));
                }
                else {
                    Object newValue = value;
                    if (value instanceof setAccessibilityDelegateCompat) {
                        newValue = ((setAccessibilityDelegateCompat)value).copy();
                    }
                    this.helper.read(option, immutableConfig.MediaBrowserCompatCustomActionResultReceiver(option), newValue);
                }
            }
        }

        public final LiveDataLifecycleBoundObserver build() {
            // Items and options are passed as new ArrayLists, so building again or changing the
            // builder later leaves this instance's lists alone.
            return new LiveDataLifecycleBoundObserver(new ArrayList<>(this.keys), setClipToPadding.write(this.helper), this.index, this.frameRateRange, new ArrayList<>(this.options), this.enabled, Recreator.RemoteActionCompatParcelizer(this.state), this.callback);
        }
    }
}
