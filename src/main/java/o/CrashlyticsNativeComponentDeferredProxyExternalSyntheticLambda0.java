/*
 * Month view subclass whose drawDay paints one day cell. The selected day gets a filled circle
 * behind it. Days for which read reports true get a small marker and bold text. The text colour is
 * chosen from range, selection, today and marking, in that order.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;

public final class CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda0 extends CrashlyticsNativeComponentDeferredProxy {
    /**
     * Attribute set is passed as null, so the view is set up from code only.
     */
    public CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda0(Context context, sendUnsentReports sendUnsentReports) {
        super(context, null, sendUnsentReports);
    }

    @Override // o.CrashlyticsNativeComponentDeferredProxy
    public final void drawDay(Canvas canvas, int year, int month, int day, int x, int y) {
        if (selectedDay == day) {
            // The circle centre is raised by a third of the text size, because y is the text
            // baseline and the glyphs sit above it.
            canvas.drawCircle(x, y - (dayTextSize / 3), selectedCircleRadius, circlePaint);
        }
        // A marked day that is also selected gets no marker and first takes the normal typeface;
        // the selected branch below makes it bold again unless it is out of range. Typeface style
        // 1 is bold and 0 is normal.
        if (read(year, month, day) && selectedDay != day) {
            canvas.drawCircle(x, (dayTextSize + y) - markerOffset, markerRadius, circlePaint);
            dayTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        } else {
            dayTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
        }
        // An out-of-range day always shows the disabled colour, even when selected or today.
        // Today's colour is used only when the month contains today and this cell is that day.
        if (controller.isOutOfRange(year, month, day)) {
            dayTextPaint.setColor(disabledDayTextColor);
        } else if (selectedDay == day) {
            dayTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            dayTextPaint.setColor(selectedDayTextColor);
        } else if (!hasToday || today != day) {
            dayTextPaint.setColor(read(year, month, day) ? highlightedDayTextColor : dayTextColor);
        } else {
            dayTextPaint.setColor(todayTextColor);
        }
        // The number is formatted with the controller's locale, so %d uses that locale's digits.
        canvas.drawText(String.format(controller.getLocale(), "%d", Integer.valueOf(day)), x, y, dayTextPaint);
    }
}
