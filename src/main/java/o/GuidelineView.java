package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that takes no space and draws nothing. It exists to carry guide positions in its
 * GuidelineLayout.LayoutParams.
 */
public class GuidelineView extends View {
    public GuidelineView(Context context) {
        super(context);
        // This calls super directly because the override below ignores every call.
        super.setVisibility(GONE);
    }

    public GuidelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(GONE);
    }

    public GuidelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setVisibility(GONE);
    }

    // Visibility is fixed to GONE by the constructors.
    @Override
    public void setVisibility(int visibility) {

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // It always measures 0 by 0, so a parent never reserves space for it.
        setMeasuredDimension(0, 0);
    }

    /**
     * Sets the guideline's offset from the begin edge.
     *
     * @param margin the guideline's offset from the begin edge
     */
    public void setGuidelineBegin(int margin) {
        // Its layout params must be GuidelineLayout.LayoutParams. Other params throw
        // ClassCastException, and missing params (null) throw NullPointerException.
        GuidelineLayout.LayoutParams layoutParams = (GuidelineLayout.LayoutParams)getLayoutParams();
        layoutParams.guideBegin = margin;
        // Passing the changed params back through setLayoutParams requests a new layout pass, so
        // the change takes effect.
        setLayoutParams(layoutParams);
    }

    /**
     * Sets the guideline's offset from the end edge.
     *
     * @param margin the guideline's offset from the end edge
     */
    public void setGuidelineEnd(int margin) {
        GuidelineLayout.LayoutParams layoutParams = (GuidelineLayout.LayoutParams)getLayoutParams();
        layoutParams.guideEnd = margin;
        setLayoutParams(layoutParams);
    }

    /**
     * Sets the guideline's position as a fraction of the parent's size.
     *
     * @param ratio the guideline's position as a fraction of the parent's size
     */
    public void setGuidelinePercent(float ratio) {
        GuidelineLayout.LayoutParams layoutParams = (GuidelineLayout.LayoutParams)getLayoutParams();
        layoutParams.guidePercent = ratio;
        setLayoutParams(layoutParams);
    }

    @Override
    public void draw(Canvas canvas) {
        // nothing
    }
}
