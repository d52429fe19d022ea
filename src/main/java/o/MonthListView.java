/*
 * ListView that draws its own grid of locale short month names, with columns cells per row and
 * rows rows, instead of using adapter rows. onSizeChanged records the width, which both onDraw and
 * onTouchEvent use. onDraw circles the selected index and dims names outside rangeStart..rangeEnd.
 * A tap is turned into a cell index and reported to the listener. The three Paint fields are never
 * set here and must be assigned before the first draw.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.text.DateFormatSymbols;
import java.util.Locale;

final class MonthListView extends ListView {
    /**
     * Upper bound for reported tap indices (0 to cellCount-1), kept separately from how many names
     * are drawn.
     */
    int cellCount = 4;
    int defaultColor;
    int rows = 3;
    int selectedColor;
    /**
     * Minus one means no month is circled.
     */
    int selectedIndex = -1;
    int textSize;
    int spareColor;
    int spareValue;
    int rangeStart;
    int rangeEnd;
    Paint textPaint;
    Paint dimmedPaint;
    Paint circlePaint;
    private int columns = 4;
    private String[] monthNames;
    private OnMonthClickListener listener;
    private int width;
    private int verticalPadding;
    private int sidePadding = 40;
    private int cellHeight = 100;
    private int circleRadius;
    private int gridHeight;

    public interface OnMonthClickListener {
        void onMonthClick(int i);
    }

    public MonthListView(Context context) {
        this(context, null);
    }

    public MonthListView(Context context, AttributeSet attrs) {
        // default style resource
        this(context, attrs, 2131952008);
    }

    public MonthListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The first configured locale chooses the month names.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        monthNames = new DateFormatSymbols(locale).getShortMonths();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, metrics);
        verticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, metrics);
        int orientation = getResources().getConfiguration().orientation;
        circleRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 43, metrics);
        gridHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, metrics);
        // The 250 dp grid, minus one vertical padding, is split into three rows. At density 2 that
        // is (500 - 32) / 3 = 156 px per row.
        cellHeight = (gridHeight - verticalPadding) / 3;
        sidePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, metrics);
    }

    public final void setOnMonthClickListener(OnMonthClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The height ignores heightMeasureSpec: two paddings plus rows cells, for example 2 * 32 +
        // 156 * 3 = 532 px.
        setMeasuredDimension(width, verticalPadding * 2 + cellHeight * rows);
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.width = w;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            // Taps inside the side padding are ignored.
            if (x >= sidePadding && x <= width - sidePadding) {
                int row = (int) (y - verticalPadding) / cellHeight;
                // For example, width 1000, sidePadding 32, x 500, y 200: row = 168 / 156 = 1,
                // column = 468 * 4 / 936 = 2, so index = 2 + 1 + 4 - 1 = 6.
                int index = (int) ((x - sidePadding) * columns / (width - sidePadding * 2))
                        + 1 + row * columns - 1;

                // Indices outside 0..cellCount-1 are dropped. With the default cellCount of 4, the
                // index 6 above is never reported.
                if (index >= 0 && index <= cellCount -1) {
                    if (listener != null) {
                        listener.onMonthClick(index);
                    }
                }
            }

        }
        // Every event is consumed, so the ListView's own scrolling and touch handling never run.
        return true;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // Baseline of the first row, placed roughly at the cell's vertical middle below the top
        // padding.
        int yOffset = (cellHeight + textSize) / 2 + verticalPadding - 1;
        // Half of one column's width, so odd multiples give column centres. Width 1000 gives 936 /
        // 8 = 117, and column 0 sits at 117 + 32 = 149.
        int monthWidth = (width - 2 * sidePadding) / (columns * 2);
        int columnNumber = 0;
        for (int i = 0; i < monthNames.length; i++) {
            int xPos = monthWidth * (columnNumber * 2 + 1) + sidePadding;
            if (selectedIndex == i) {
                canvas.drawCircle(xPos, yOffset - textSize / 3, circleRadius, circlePaint);
                // A color of 0 leaves the paint's current color unchanged.
                if (selectedColor != 0) textPaint.setColor(selectedColor);
            } else {
                if (defaultColor != 0) textPaint.setColor(defaultColor);
            }
            // The range bounds are inclusive. The text color set above applies only when textPaint
            // is picked.
            Paint paint = i >= rangeStart && i <= rangeEnd ? textPaint : dimmedPaint;
            canvas.drawText(monthNames[i], xPos, yOffset, paint);
            columnNumber++;
            // After columns names the drawing wraps to the next row.
            if (columnNumber == columns) {
                yOffset += cellHeight;
                columnNumber = 0;
            }
        }
    }
}
