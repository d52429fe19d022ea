package o;

/** Told of each new value (o.ValueChangeListener). */
public interface ChangeListener {
    void onChanged(Object data);
}
