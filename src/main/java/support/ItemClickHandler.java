package support;

/** Hears a click on a row's clickable container (support.ItemClickBindingImpl). */
public interface ItemClickHandler {
    void onItemClick();
}
