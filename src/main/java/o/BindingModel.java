package o;

/** The type of o.BaseDataBinding's item (used only as a type). */
public interface BindingModel {
}
