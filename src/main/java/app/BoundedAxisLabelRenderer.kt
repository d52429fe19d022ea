/*
 * Draws Y-axis labels from the second entry on and skips any label whose span would leave the
 * chart height; that span is half its text width on either side of its position.
 */
package app

import android.graphics.Canvas

class BoundedAxisLabelRenderer(
    viewPort: ChartViewPort,
    yAxis: ChartYAxis,
    transformer: ChartTransformer,
) : AxisLabelRenderer(viewPort, yAxis, transformer) {

    // Draws the axis labels, skipping those that would fall outside the chart height.
    override fun drawTickLabels(canvas: Canvas?, labelX: Float, lines: FloatArray, start: Float) {
        // When the top entry is not drawn, the last index is dropped as well.
        val tickCount = if (axis.drawTopLabelEntry) axis.entryCount else axis.entryCount - 1
        for (index in 1 until tickCount) {
            val currentAxis = axis
            val label = if (index >= 0 && index < currentAxis.entries.size) {
                currentAxis.labelFormatter().format(currentAxis.entries[index])
            } else {
                ""
            }
            val halfWidth = ChartUtils.measureTextWidth(labelPaint, label) / 2f
            // lines holds x,y pairs, so entry 2's y value is at index 5.
            val lineIndex = (index shl 1) + 1
            val labelY = lines[lineIndex] + start
            if (labelY - halfWidth > 0f && labelY + halfWidth <= viewPort.chartHeight) {
                canvas?.drawText(label, labelX, lines[lineIndex] + start, labelPaint)
            }
        }
    }
}
