package o;

/** An item of an o.ItemContainer; used only as a type. */
public interface ContainerItem {
}
