package o;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Contract for a named image source. It exposes items, pages, recent pages and sections, reports
 * loaded, ready, empty and selected state, and loads bitmaps by key.
 */
public interface ImageSource {
    void clear();

    List<Item> getItems();

    List<Page> getPages();

    List<Page> getRecentPages();

    List<Section> getSections();

    boolean isSelected();

    void prefetch();

    void recycle();

    boolean refresh(boolean z);

    void remove(String str);

    /**
     * Kotlin suspend-function shape: the bitmap comes back through the continuation, and the
     * Object return carries either the result or the suspension marker.
     */
    Object loadBitmap(String str, Continuation<? super Bitmap> continuation);

    String getName();

    void reset();

    boolean isLoaded();

    boolean isReady();

    boolean isEmpty();
}
