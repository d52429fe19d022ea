package o;

public interface ErrorListener {
    /**
     * Called with the exception that describes a failure.
     */
    void onError(Exception e);
}
