package o;

/** Base of the app's listener interfaces (RatingListener). */
public interface BaseListener {
}
