package o;

/** The type of o.ActivityBindingBase's presenter (used only as a type). */
public interface Presenter {
}
