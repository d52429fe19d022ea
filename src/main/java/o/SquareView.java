/*
 * View that measures the way its parent class does, then makes its height match the width.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

class SquareView extends BaseView {
    public SquareView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = this.getMeasuredWidth();
        // The height spec is ignored, so a measured width of 300 px gives a 300 by 300 view.
        this.setMeasuredDimension(measuredWidth, measuredWidth);
    }
}
