package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The item that o.ItemSectionBinding's and o.ImageTextCardBindingImpl's layouts bind: its state (images, texts,
 * observer), the card's elevation and the observers registered on it.
 */
public class ItemModel {
    public ItemState data;
    public float elevation;
    public final Listeners listeners = new Listeners();

    public ItemModel(ItemState data, float elevation) {
        this.data = data;
        this.elevation = elevation;
    }

    /** The observers of an item. */
    public static final class Listeners {
        private final List<ItemObserver> observers = new ArrayList<>();

        public void unregister(ItemObserver observer) {
            observers.remove(observer);
        }
    }
}
