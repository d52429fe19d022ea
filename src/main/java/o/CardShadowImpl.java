/*
 * Declares what a card shadow implementation does for a given card delegate: setting and reading
 * radius, elevation, height, padding, minimum width and shadow color, and refreshing derived
 * state.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardShadowImpl
{
    void initialize();

    void setRadius(CardDelegate delegate, float value);

    void setElevation(CardDelegate delegate, float value);

    void refreshState(CardDelegate delegate);

    void refreshPadding(CardDelegate delegate);

    void refreshElevation(CardDelegate delegate);

    float getRadius(CardDelegate delegate);

    float getPadding(CardDelegate delegate);

    float getMinWidth(CardDelegate delegate);

    float getHeight(CardDelegate delegate);

    float getElevation(CardDelegate delegate);

    ColorStateList getShadowColor(CardDelegate delegate);

    void setHeight(CardDelegate delegate, float value);

    /**
     * Applies shadow color, corner radius, elevation and maximum elevation to the delegate in one
     * call, with a context supplied alongside.
     */
    void setShadow(CardDelegate delegate, Context context, ColorStateList colors, float radius, float elevation, float maxElevation);

    void setShadowColor(CardDelegate delegate, ColorStateList colors);

}
