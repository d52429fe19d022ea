package app;

/** Holds a result. */
public interface ResultHolder {
    Object getResult();
}
