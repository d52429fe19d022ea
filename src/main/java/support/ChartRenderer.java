/*
 * Base for chart renderers. It holds the data provider and four preconfigured paints, and leaves
 * each drawing stage to subclasses. Subclasses draw values with drawLabel, which writes through
 * the shared textPaint.
 */
package support;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public abstract class ChartRenderer extends BaseRenderer {

  public ChartDataProvider dataProvider;

  public Paint fillPaint;
  private  Paint auxPaint;
  protected Paint textPaint;
  protected Paint strokePaint;

  public ChartRenderer(ChartDataProvider dataProvider, ChartViewport viewport) {
    super(viewport);
    this.dataProvider = dataProvider;

    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    fillPaint.setStyle(Paint.Style.FILL);

    auxPaint = new Paint(Paint.DITHER_FLAG);

    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setColor(Color.rgb(63, 63, 63));
    textPaint.setTextAlign(Paint.Align.CENTER);
    // The default 9dp text size is converted to pixels here; applyTypography later overwrites both
    // the size and the typeface.
    textPaint.setTextSize(DisplayUtil.dpToPx(9f));

    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(2f);
	strokePaint.setColor(Color.rgb(255, 187, 115));
  }

  /**
   * True when the entry count is below the maximum visible count scaled by the horizontal zoom,
   * e.g. 50 entries, max 20, scaleX 3 gives 50 < 60, so true.
   */
  protected boolean fitsWithin(ChartSource bounds) {
    return (bounds.getData().getEntryCount() < bounds.getMaxVisibleCount() *
            viewport.scaleX);
  }

  protected final void applyTypography(LabelStyle other) {
    textPaint.setTypeface(other.getTypeface());
    textPaint.setTextSize(other.getTextSize());
  }

  public final void drawLabel(Canvas canvas, LabelFormatter formatter, float value,
                         float x, float y, int color){
	  
    // Setting the color on the shared paint means later text drawn with textPaint keeps this color
    // until it is set again.
    textPaint.setColor(color);

    final ChartViewport viewport = this.viewport;

    canvas.drawText(formatter.format(value), x, y, textPaint);
  }

  public abstract void drawAxis(Canvas c);

  public abstract void prepareData();

  public abstract void drawBackground(Canvas c);

  public abstract void drawGrid(Canvas c);

  public abstract void drawSeries(Canvas c, SelectedEntry[] dots);

}
