package o;

/** An input that takes values while it is active (o.ValueChangeListener sets them). */
public interface ValueInput {
    boolean isActive();

    /** Sets the value; notify says whether the input tells its own listeners. */
    void setValue(Object value, boolean notify);
}
