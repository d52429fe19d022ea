package o;

/** The item that o.ItemSectionBinding's layout binds; used only as a type. */
public interface ItemModel {
}
