/*
 * Pool of reusable Bitmaps keyed by byte size and Config, driven through the LruPoolStrategy
 * methods. put files a bitmap under a pooled Key in groupedMap and counts it in a per-Config
 * sorted map from size to the number of pooled bitmaps. get searches those sorted maps for the
 * smallest stored size that fits the request, takes that bitmap from groupedMap and reconfigures
 * it to the requested width, height and Config. groupedMap and sortedSizes must change together,
 * because every removal decrements the count that the matching put added.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class MappingJsonFactory implements LruPoolStrategy {
    private static final Config[] ALPHA_8_CONFIGS = {Config.ALPHA_8};
    private static final Config[] ARGB_4444_CONFIGS = {Config.ARGB_4444};
    /**
     * Configs whose pooled bitmaps may serve an ARGB_8888 request, in order of preference; filled
     * in the static block.
     */
    private static final Config[] ARGB_8888_CONFIGS;
    private static final Config[] RGBA_F16_CONFIGS;
    private static final Config[] RGB_565_CONFIGS = {Config.RGB_565};
    private final GroupedLinkedMap<Key, Bitmap> groupedMap = new GroupedLinkedMap<>();
    private final KeyPool keyPool = new KeyPool();
    /**
     * For each Config, maps every stored byte size to how many pooled bitmaps have it; the TreeMap
     * ordering lets get find the next larger size.
     */
    private final Map<Config, NavigableMap<Integer, Integer>> sortedSizes = new HashMap();

    /**
     * Lookup key for groupedMap; equality and hash use only size and config, so keys are
     * interchangeable and are recycled through pool.
     */
    static final class Key implements Poolable {
        Config config;
        int size;
        private final KeyPool pool;

        public Key(KeyPool keyPool) {
            this.pool = keyPool;
        }

        @Override // o.Poolable
        public final void release() {
            ObjectPool objectPool = this.pool;
            // Once 20 keys are waiting in the queue, further released keys are not kept and are
            // left to the garbage collector.
            if (objectPool.queue.size() < 20) {
                objectPool.queue.offer(this);
            }
        }

        @Override // java.lang.Object
        public final String toString() {
            return MappingJsonFactory.describe(this.size, this.config);
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (!(obj instanceof Key)) {
                return false;
            }
            Key key = (Key) obj;
            if (this.size != key.size || !Util.areEqual(this.config, key.config)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            int i = this.size * 31;
            Config config2 = this.config;
            return i + (config2 != null ? config2.hashCode() : 0);
        }
    }

    static final class KeyPool extends ObjectPool {
        @Override // o.ObjectPool
        protected final Poolable create() {
            return new Key(this);
        }
    }

    static {
        // The null entry lets bitmaps whose getConfig() returned null serve an ARGB_8888 request;
        // on API 26+ RGBA_F16 is appended, giving {ARGB_8888, null, RGBA_F16}.
        Config[] configArr = {Config.ARGB_8888, null};
        if (Build.VERSION.SDK_INT >= 26) {
            configArr = (Config[]) Arrays.copyOf(configArr, configArr.length + 1);
            configArr[configArr.length - 1] = Config.RGBA_F16;
        }
        ARGB_8888_CONFIGS = configArr;
        // Both fields share one array, so an RGBA_F16 request searches the same candidates.
        RGBA_F16_CONFIGS = configArr;
    }

    @Override // o.LruPoolStrategy
    public final void put(Bitmap bitmap) {
        int bitmapSize = Util.getBitmapSize(bitmap);
        KeyPool keyPool2 = this.keyPool;
        Config config = bitmap.getConfig();
        Key key = (Key) keyPool2.queue.poll();
        if (key == null) {
            key = (Key) keyPool2.create();
        }
        key.size = bitmapSize;
        key.config = config;
        // groupedMap.put may already have returned key to the pool; key.size is still read below,
        // and it stays intact only because nothing polls the pool in between.
        this.groupedMap.put(key, bitmap);
        NavigableMap<Integer, Integer> sizesFor = sortedSizesFor(bitmap.getConfig());
        Integer num = (Integer) sizesFor.get(key.size);
        int i = key.size;
        int i2 = 1;
        if (num != null) {
            i2 = 1 + num.intValue();
        }
        // Counts pooled bitmaps per size; for example, a second 40000-byte bitmap turns {40000=1}
        // into {40000=2}.
        sizesFor.put(i, Integer.valueOf(i2));
    }

    @Override // o.LruPoolStrategy
    public final Bitmap get(int i, int i2, Config config) {
        int bitmapSizeFor = Util.getBitmapSizeFor(i, i2, config);
        Key key = (Key) this.keyPool.queue.poll();
        if (key == null) {
            key = (Key) this.keyPool.create();
        }
        key.size = bitmapSizeFor;
        key.config = config;
        Config[] configArr;
        // RGBA_F16 is handled outside the switch and only on API 26+, where that Config exists.
        if (Build.VERSION.SDK_INT >= 26 && Config.RGBA_F16.equals(config)) {
            configArr = RGBA_F16_CONFIGS;
        } else {
            switch (config) {
                case ARGB_8888:
                    configArr = ARGB_8888_CONFIGS;
                    break;
                case RGB_565:
                    configArr = RGB_565_CONFIGS;
                    break;
                case ARGB_4444:
                    configArr = ARGB_4444_CONFIGS;
                    break;
                case ALPHA_8:
                    configArr = ALPHA_8_CONFIGS;
                    break;
                default:
                    // Any other Config matches only bitmaps of exactly that Config.
                    configArr = new Config[]{config};
                    break;
            }
        }
        for (Config config2 : configArr) {
            Integer num = (Integer) sortedSizesFor(config2).ceilingKey(Integer.valueOf(bitmapSizeFor));
            // A stored size qualifies only if it is at most eight times the request. For a
            // 40000-byte request with sizes {30000, 50000, 400000}, ceilingKey gives 50000, which
            // is within 320000 and is taken; with only {400000} this Config is skipped and the
            // next candidate is tried.
            if (num != null && num.intValue() <= bitmapSizeFor * 8) {
                // The request key is swapped for a new one describing the stored bitmap only when
                // the size or the Config differs; otherwise the original key already matches.
                if (num.intValue() != bitmapSizeFor || (config2 == null ? config != null : !config2.equals(config))) {
                    key.release();
                    Key key2 = (Key) this.keyPool.queue.poll();
                    if (key2 == null) {
                        key2 = (Key) this.keyPool.create();
                    }
                    key2.size = num.intValue();
                    key2.config = config2;
                    key = key2;
                }
                break;
            }
        }
        // If no candidate fit, key still describes the request, whose size has no pooled bitmap,
        // so the result is null.
        Bitmap bitmap = this.groupedMap.get(key);
        if (bitmap != null) {
            // The count is decremented before reconfigure, because decrementSize finds the sorted
            // map through bitmap.getConfig(), which reconfigure may change.
            decrementSize(Integer.valueOf(key.size), bitmap);
            bitmap.reconfigure(i, i2, config);
        }
        return bitmap;
    }

    @Override // o.LruPoolStrategy
    public final Bitmap removeLast() {
        Bitmap removeLast = this.groupedMap.removeLast();
        if (removeLast != null) {
            // The size is recomputed from the bitmap, so it must still equal the size the bitmap
            // was put under.
            decrementSize(Integer.valueOf(Util.getBitmapSize(removeLast)), removeLast);
        }
        return removeLast;
    }

    /**
     * Removes one bitmap of the given size from its Config's count and deletes the entry when the
     * count reaches zero. A missing entry means the two structures disagree, and a
     * NullPointerException describing both is thrown.
     */
    private void decrementSize(Integer num, Bitmap bitmap) {
        NavigableMap<Integer, Integer> sortedSizesFor = sortedSizesFor(bitmap.getConfig());
        Integer num2 = (Integer) sortedSizesFor.get(num);
        if (num2 != null) {
            if (num2.intValue() == 1) {
                sortedSizesFor.remove(num);
            } else {
                sortedSizesFor.put(num, Integer.valueOf(num2.intValue() - 1));
            }
        } else {
            StringBuilder append = new StringBuilder("Tried to decrement empty size, size: ").append(num).append(", removed: ");
            int bitmapSize = Util.getBitmapSize(bitmap);
            Config config = bitmap.getConfig();
            StringBuilder sb = new StringBuilder("[");
            sb.append(bitmapSize);
            sb.append("](");
            sb.append(config);
            sb.append(")");
            StringBuilder append2 = append.append(sb.toString()).append(", this: ").append(this);
            throw new NullPointerException(append2.toString());
        }
    }

    /**
     * Creates and stores an empty TreeMap the first time a Config is seen; a null Config gets its
     * own map, which HashMap allows.
     */
    private NavigableMap<Integer, Integer> sortedSizesFor(Config config) {
        NavigableMap<Integer, Integer> navigableMap = this.sortedSizes.get(config);
        if (navigableMap != null) {
            return navigableMap;
        }
        TreeMap treeMap = new TreeMap();
        this.sortedSizes.put(config, treeMap);
        return treeMap;
    }

    @Override // o.LruPoolStrategy
    public final String logBitmap(Bitmap bitmap) {
        int bitmapSize = Util.getBitmapSize(bitmap);
        Config config = bitmap.getConfig();
        StringBuilder sb = new StringBuilder("[");
        sb.append(bitmapSize);
        sb.append("](");
        sb.append(config);
        sb.append(")");
        return sb.toString();
    }

    @Override // o.LruPoolStrategy
    public final String logBitmap(int i, int i2, Config config) {
        int bitmapSizeFor = Util.getBitmapSizeFor(i, i2, config);
        StringBuilder sb = new StringBuilder("[");
        sb.append(bitmapSizeFor);
        sb.append("](");
        sb.append(config);
        sb.append(")");
        return sb.toString();
    }

    @Override // o.LruPoolStrategy
    public final int getSize(Bitmap bitmap) {
        return Util.getBitmapSize(bitmap);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("SizeConfigStrategy{groupedMap=");
        GroupedLinkedMap<Key, Bitmap> groupedLinkedMap = this.groupedMap;
        sb.append(groupedLinkedMap);
        sb.append(", sortedSizes=(");
        for (Entry<Config, NavigableMap<Integer, Integer>> entry : this.sortedSizes.entrySet()) {
            sb.append(entry.getKey());
            sb.append('[');
            sb.append(entry.getValue());
            sb.append("], ");
        }
        if (!this.sortedSizes.isEmpty()) {
            sb.replace(sb.length() - 2, sb.length(), "");
        }
        return sb.append(")}").toString();
    }

    static String describe(int i, Config config) {
        StringBuilder sb = new StringBuilder("[");
        sb.append(i);
        sb.append("](");
        sb.append(config);
        sb.append(")");
        return sb.toString();
    }
}
