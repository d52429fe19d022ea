package o;

/** The model type of o.BindingBase's variable (used only as a type). */
public interface StationListModel {
}
