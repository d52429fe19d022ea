/*
 * Adapter for a single-item list whose one view is a 12-month grid in 3 columns. It keeps the
 * selected month and the allowed range, which default to 0 to 11 with 7 selected, and copies them
 * into the view on every getView. A click inside the range updates the selection, asks the list to
 * redraw and informs the optional listener. colors must be set before the first getView, because
 * paints are built from that map only when a new view is created.
 */
package shared;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import hr.telleza.android.jimba.mUCI.sk.R;

import java.util.HashMap;

final class MonthAdapter extends BaseAdapter {
    /**
     * Must be non-null by the first getView, because containsKey is called on it directly.
     */
    HashMap<String, Integer> colors;
    /**
     * Optional; clicks are still handled when it is null.
     */
    OnMonthSelectedListener listener;
    int selectedMonth;
    /**
     * minMonth and maxMonth bound both the clickable months and what the view draws as enabled.
     */
    int minMonth;
    int maxMonth;
    private Context context;

    private final MonthView.OnMonthClickListener monthClickListener = new MonthView.OnMonthClickListener() {
        @Override
        public final void onMonthClick(int month) {
            // clicks outside the allowed range are ignored
            if (month >= MonthAdapter.this.minMonth && month <= MonthAdapter.this.maxMonth) {
                MonthAdapter.this.selectedMonth = month;
                // Asks the list to redraw, so getView copies the new selection into the view.
                MonthAdapter.this.notifyDataSetChanged();
                if (MonthAdapter.this.listener != null) {
                    MonthAdapter.this.listener.onMonthSelected(month);
                }
            }
        }
    };

    public MonthAdapter(Context context) {
        this.context = context;
        this.minMonth = 0;
        this.maxMonth = 11;
        this.selectedMonth = 7;
        notifyDataSetInvalidated();
    }

    @Override
    public final int getCount() {
        // Always one item, since the whole year is a single view.
        return 1;
    }

    @Override
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        MonthView monthView;
        // A recycled view is reused as it is, keeping the colors, paints and click listener set
        // when it was created.
        if (view != null) {
            monthView = (MonthView) view;
        } else {
            monthView = new MonthView(this.context);
            HashMap<String, Integer> hashMap = this.colors;
            if (hashMap.containsKey("monthBgSelectedColor")) {
                monthView.selectedBackgroundColor = this.colors.get("monthBgSelectedColor").intValue();
            }
            if (this.colors.containsKey("monthFontColorNormal")) {
                monthView.normalTextColor = this.colors.get("monthFontColorNormal").intValue();
            }
            if (this.colors.containsKey("monthFontColorSelected")) {
                monthView.selectedTextColor = this.colors.get("monthFontColorSelected").intValue();
            }
            if (this.colors.containsKey("monthFontColorDisabled")) {
                monthView.disabledTextColor = this.colors.get("monthFontColorDisabled").intValue();
            }
            monthView.selectedPaint = new Paint();
            monthView.selectedPaint.setAntiAlias(true);
            // A color of 0 counts as unset and leaves the paint at its default black.
            if (monthView.selectedBackgroundColor != 0) {
                monthView.selectedPaint.setColor(monthView.selectedBackgroundColor);
            }
            monthView.selectedPaint.setTextAlign(Paint.Align.CENTER);
            monthView.selectedPaint.setStyle(Paint.Style.FILL);
            monthView.selectedPaint.setFakeBoldText(true);
            monthView.normalPaint = new Paint();
            monthView.normalPaint.setAntiAlias(true);
            if (monthView.normalTextColor != 0) {
                monthView.normalPaint.setColor(monthView.normalTextColor);
            }
            // Text size comes from MonthView.textSize as it stands right after construction.
            monthView.normalPaint.setTextSize(monthView.textSize);
            monthView.normalPaint.setTextAlign(Paint.Align.CENTER);
            monthView.normalPaint.setStyle(Paint.Style.FILL);
            monthView.normalPaint.setFakeBoldText(false);
            monthView.disabledPaint = new Paint();
            monthView.disabledPaint.setAntiAlias(true);
            if (monthView.disabledTextColor != 0) {
                monthView.disabledPaint.setColor(monthView.disabledTextColor);
            }
            monthView.disabledPaint.setTextSize(monthView.textSize);
            monthView.disabledPaint.setTextAlign(Paint.Align.CENTER);
            monthView.disabledPaint.setStyle(Paint.Style.FILL);
            monthView.disabledPaint.setFakeBoldText(false);
            // -1 for both dimensions is MATCH_PARENT, so the grid fills the list item.
            monthView.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
            monthView.setClickable(true);
            monthView.setOnMonthClickListener(this.monthClickListener);
        }
        // The background drawable is fetched again on every call, recycled views included.
        monthView.setBackgroundDrawable(this.context.getDrawable(R.drawable.month_ripplr));
        int selected = this.selectedMonth;
        int min = this.minMonth;
        int max = this.maxMonth;
        // Selection and range are copied on every call, so changes to the adapter fields show up
        // at the next getView.
        monthView.selectedMonth = selected;
        monthView.minMonth = min;
        monthView.maxMonth = max;
        // 12 months in 3 columns gives 4 rows.
        monthView.monthCount = 12;
        monthView.columnCount = 3;
        monthView.invalidate();
        return monthView;
    }

    /**
     * Receives the month index only for clicks that fall within minMonth to maxMonth.
     */
    public interface OnMonthSelectedListener {
        void onMonthSelected(int month);
    }
}
