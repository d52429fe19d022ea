/*
 * Draws the vertical axis of a chart: its tick labels, axis line, horizontal grid lines, zero line
 * and reference lines, all inside the viewport's content rectangle. computeTickPositions turns the
 * axis entries into pixel y positions through the transformer, and both label and grid drawing
 * read those positions. Each drawing method checks the axis flags first. Clipped drawing saves the
 * canvas and restores it to that count, so a clip affects only its own lines. Paths, rectangles
 * and point buffers are fields reused across calls.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public class VerticalAxisRenderer extends BaseAxisRenderer {
    public Paint mZeroPaint;
    public Path mGridPath = new Path();
    protected RectF mClipRect = new RectF();
    /**
     * Interleaved x,y pairs, one pair per axis entry; computeTickPositions resizes it to twice
     * entryCount and overwrites it on each call.
     */
    protected float[] mTickBuffer = new float[2];
    public Path mZeroPath = new Path();
    protected RectF mZeroClipRect = new RectF();
    private Path mSeriesPath = new Path();
    private float[] mSeriesPoints = new float[2];
    protected RectF mSeriesClipRect = new RectF();
    public VerticalAxis mConfig;

    public VerticalAxisRenderer(ChartViewport chartViewport, VerticalAxis verticalAxis, ValueTransformer valueTransformer) {
        super(chartViewport, valueTransformer, verticalAxis);
        this.mConfig = verticalAxis;
        if (this.viewport != null) {
            // Opaque black labels at 10 dp; the zero line paint is anti-aliased, mid-grey, 1 px
            // wide and stroked.
            this.labelPaint.setColor(-16777216);
            this.labelPaint.setTextSize(ChartUtils.dpToPx(10.0f));
            this.mZeroPaint = new Paint(1);
            this.mZeroPaint.setColor(-7829368);
            this.mZeroPaint.setStrokeWidth(1.0f);
            this.mZeroPaint.setStyle(Paint.Style.STROKE);
        }
    }

    public void drawLabels(Canvas canvas) {
        if (!this.mConfig.enabled || !this.mConfig.labelsEnabled) {
            return;
        }
        float[] computeTickPositions = computeTickPositions();
        this.labelPaint.setTypeface(this.mConfig.typeface);
        this.labelPaint.setTextSize(this.mConfig.getTextSize());
        this.labelPaint.setColor(this.mConfig.textColor);
        float xOffset = this.mConfig.getXOffset();
        // Vertical nudge that centres a label on its tick; a text height of 10 px gives 4 px.
        float labelOffset = ChartUtils.textHeight(this.labelPaint, "A") / 2.5f;
        float yOffset = this.mConfig.getYOffset();
        VerticalAxis.Side side = this.mConfig.side;
        VerticalAxis.LabelPosition labelPosition = this.mConfig.labelPosition;
        float f;
        // Outside labels align their text toward the chart and stay clear of the content edge;
        // inside labels align away from the edge and sit within the chart. For example, left and
        // outside gives right-aligned text ending xOffset px left of contentRect.left.
        if (side == VerticalAxis.Side.LEFT) {
            if (labelPosition == VerticalAxis.LabelPosition.OUTSIDE_CHART) {
                this.labelPaint.setTextAlign(Paint.Align.RIGHT);
                f = this.viewport.contentRect.left - xOffset;
            } else {
                this.labelPaint.setTextAlign(Paint.Align.LEFT);
                f = this.viewport.contentRect.left + xOffset;
            }
        } else if (labelPosition == VerticalAxis.LabelPosition.OUTSIDE_CHART) {
            this.labelPaint.setTextAlign(Paint.Align.LEFT);
            f = this.viewport.contentRect.right + xOffset;
        } else {
            this.labelPaint.setTextAlign(Paint.Align.RIGHT);
            f = this.viewport.contentRect.right - xOffset;
        }
        drawTickLabels(canvas, f, computeTickPositions, labelOffset + yOffset);
    }

    public void drawAxisLine(Canvas canvas) {
        if (!this.mConfig.enabled || !this.mConfig.axisLineEnabled) {
            return;
        }
        this.axisLinePaint.setColor(this.mConfig.axisLineColor);
        this.axisLinePaint.setStrokeWidth(this.mConfig.axisLineWidth);
        if (this.mConfig.side == VerticalAxis.Side.LEFT) {
            canvas.drawLine(this.viewport.contentRect.left, this.viewport.contentRect.top, this.viewport.contentRect.left, this.viewport.contentRect.bottom, this.axisLinePaint);
            return;
        }
        canvas.drawLine(this.viewport.contentRect.right, this.viewport.contentRect.top, this.viewport.contentRect.right, this.viewport.contentRect.bottom, this.axisLinePaint);
    }

    protected void drawTickLabels(Canvas canvas, float x, float[] positions, float offset) {
        // Skips the first label when it is disabled, and the end bound drops the last one; with
        // entryCount 5 and both disabled, labels 1 to 3 are drawn.
        int i = !this.mConfig.firstLabelEnabled ? 1 : 0;
        int end = this.mConfig.lastLabelEnabled
                ? this.mConfig.entryCount
                : this.mConfig.entryCount - 1;
        for (; i < end; i++) {
            BaseAxis baseAxis = this.mConfig;
            // An index outside entries draws an empty string; the y position comes from the odd
            // slot 2i+1 of the tick buffer.
            canvas.drawText(i >= 0 && i < baseAxis.entries.length ? baseAxis.getLabelFormatter().format(baseAxis.entries[i])
                    : "", x, positions[(i << 1) + 1] + offset, this.labelPaint);
        }
    }

    public void drawSeries(Canvas canvas) {
        if (this.mConfig.enabled) {
            if (this.mConfig.gridLinesEnabled) {
                // The grid clip is saved and restored around grid drawing only, so the zero line
                // below applies its own clip.
                int save = canvas.save();
                canvas.clipRect(getClipRect());
                float[] computeTickPositions = computeTickPositions();
                this.gridPaint.setColor(this.mConfig.gridColor);
                this.gridPaint.setStrokeWidth(this.mConfig.gridLineWidth);
                this.gridPaint.setPathEffect(this.mConfig.gridDashEffect);
                Path path = this.mGridPath;
                path.reset();
                // Steps by pairs; each tick gets its own path, which is drawn and then reset.
                for (int i = 0; i < computeTickPositions.length; i += 2) {
                    canvas.drawPath(buildGridPath(path, i, computeTickPositions), this.gridPaint);
                    path.reset();
                }
                canvas.restoreToCount(save);
            }
            if (this.mConfig.zeroLineEnabled) {
                drawZeroLine(canvas);
            }
        }
    }

    public RectF getClipRect() {
        this.mClipRect.set(this.viewport.contentRect);
        // A negative inset grows the rectangle vertically by the axis grid line width, so lines at
        // the top or bottom edge are not cut in half.
        this.mClipRect.inset(0.0f, -this.axis.gridLineWidth);
        return this.mClipRect;
    }

    protected Path buildGridPath(Path path, int i, float[] fArr) {
        // i is the even x slot of a pair, so the tick's pixel y is at i + 1; the line spans the
        // full content width.
        int next = i + 1;
        path.moveTo(this.viewport.contentRect.left, fArr[next]);
        path.lineTo(this.viewport.contentRect.right, fArr[next]);
        return path;
    }

    protected float[] computeTickPositions() {
        float f;
        int length = this.mTickBuffer.length;
        int i = this.mConfig.entryCount;
        // Reallocates only when the size changes, so an unchanged entry count reuses the same
        // array.
        if (length != i << 1) {
            this.mTickBuffer = new float[(i << 1)];
        }
        float[] fArr = this.mTickBuffer;
        // Fills only the y slots with entry values, for example entries 0, 50, 100 give y slots 0,
        // 50, 100; x slots keep earlier contents or zero.
        for (i = 0; i < fArr.length; i += 2) {
            f = this.mConfig.entries[i / 2];
            fArr[i + 1] = f;
        }
        // Converts the values to pixels in place, so the returned array is the shared buffer.
        this.transformer.valuesToPixels(fArr);
        return fArr;
    }

    protected void drawZeroLine(Canvas canvas) {
        int save = canvas.save();
        this.mZeroClipRect.set(this.viewport.contentRect);
        RectF rectF = this.mZeroClipRect;
        float f = this.mConfig.zeroLineWidth;
        rectF.inset(0.0f, -f);
        canvas.clipRect(this.mZeroClipRect);
        // Only the y of the pixel for value 0 is used, giving the row where zero falls.
        ChartPoint zero = this.transformer.pixelForValues(0.0f, 0.0f);
        this.mZeroPaint.setColor(this.mConfig.zeroLineColor);
        this.mZeroPaint.setStrokeWidth(this.mConfig.zeroLineWidth);
        Path path = this.mZeroPath;
        path.reset();
        path.moveTo(this.viewport.contentRect.left, (float) zero.y);
        path.lineTo(this.viewport.contentRect.right, (float) zero.y);
        canvas.drawPath(path, this.mZeroPaint);
        canvas.restoreToCount(save);
    }

    public void drawSeriesLines(Canvas canvas) {
        List<ReferenceLine> list = this.mConfig.referenceLines;
        if (list != null && list.size() > 0) {
            // Only the y slot is used below; x is zeroed once before the loop and is not read when
            // drawing.
            float[] fArr = this.mSeriesPoints;
            int i = 0;
            fArr[0] = 0.0f;
            fArr[1] = 0.0f;
            Path path = this.mSeriesPath;
            path.reset();
            while (i < list.size()) {
                ReferenceLine line = list.get(i);
                if (line.enabled) {
                    int save = canvas.save();
                    this.mSeriesClipRect.set(this.viewport.contentRect);
                    float lineWidth = line.lineWidth;
                    // Grows the clip by the line's own width so a line on a content edge stays
                    // fully visible.
                    this.mSeriesClipRect.inset(0.0f, -lineWidth);
                    canvas.clipRect(this.mSeriesClipRect);
                    this.referenceLinePaint.setStyle(Paint.Style.STROKE);
                    this.referenceLinePaint.setColor(line.lineColor);
                    this.referenceLinePaint.setStrokeWidth(line.lineWidth);
                    this.referenceLinePaint.setPathEffect(line.dashEffect);
                    // Each enabled line's value is written into the y slot and converted in place
                    // before its path is built.
                    fArr[1] = line.value;
                    this.transformer.valuesToPixels(fArr);
                    path.moveTo(this.viewport.contentRect.left, fArr[1]);
                    path.lineTo(this.viewport.contentRect.right, fArr[1]);
                    canvas.drawPath(path, this.referenceLinePaint);
                    path.reset();
                    String label = line.label;
                    canvas.restoreToCount(save);
                }
                i++;
            }
        }
    }
}
