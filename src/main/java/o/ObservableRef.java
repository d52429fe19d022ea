package o;

/** The primary and secondary parts that o.Transform binds; used only as a type. */
public interface ObservableRef {
}
