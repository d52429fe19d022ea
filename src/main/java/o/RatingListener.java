/*
 * Listener type that adds one rating callback to BaseListener.
 */
package o;

public interface RatingListener extends BaseListener {
    void onRating();
}
