/*
 * Draws each bar of a gradient data set as a path with rounded top corners. A bar is filled with a
 * vertical gradient when the set has a secondary color for it, and with a solid color otherwise.
 * drawBar feeds the set into the bar buffer for this index along with the animator phases,
 * inversion and bar width. It then converts the buffer to pixels and walks it four floats per bar.
 */
package support

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader

class RoundedBarRenderer(provider:BarChartDataSource,phaseAnimator:
PhaseAnimator,
       viewport:
ChartViewport
) : BarSeriesRenderer(provider, phaseAnimator, viewport) {


    override fun drawBar(canvas: Canvas, template:BarEntrySource, index: Int) {
        // Throws ClassCastException for any set that is not a GradientBarDataSet.
        val template  = template as GradientBarDataSet
        val transformer = dataProvider.getTransformer(template.axisDependency)

        borderPaint.color = template.barBorderColor
        borderPaint.strokeWidth = ChartUtils.convertDpToPixel(template.barBorderWidth)

        val phaseX = animator.phaseX
        val startDraw = floatArrayOf(
                phaseX,
                animator.phaseY
        )

        var buffer = barBuffers[index]
        buffer.setPhases(startDraw[0], startDraw[1])
        buffer.setInverted(dataProvider.isInverted(template.axisDependency))
        buffer.setBarWidth(dataProvider.getBarData().barWidth)
        buffer.feed(template)

        transformer.pointValuesToPixel(buffer.points)

        for (j in 0 until buffer.points.size step  4) {

            // Stops at the first bar whose left edge lies more than 1 px past the content's right
            // edge, and skips every bar after it in the buffer.
            if ((viewportHandler.contentRight < buffer.points[j]*100f/100f -1f )) {
                return
            }
            // Each bar takes four floats (left, top, right, bottom), so j / 4 is the bar index
            // used to pick its colors; for example, j = 8 is bar 2.
            val colorId = (j / 4)
            val colors = template.colorAt(colorId)
            val colors2 = template.secondaryColorAt(colorId)

            if (colors2 != null) {
                // The gradient runs from the secondary color at the bar's top to the primary color
                // at its bottom, and CLAMP keeps the end colors beyond that span.
                barPaint.shader = LinearGradient(
                        0f, buffer.points[j + 1],
                        0f, buffer.points[j + 3],
                        colors2,colors, Shader.TileMode.CLAMP)
            }

            else{

                // Clears the shader so a gradient left over from an earlier bar cannot override
                // the solid color.
                barPaint.shader = null
                barPaint.color = colors
            }

            val left =   buffer.points[j]
            val top = buffer.points[j + 1]
            val right = buffer.points[j + 2]
            val bottom = buffer.points[j + 3]

            val path = Path()
            // Half the bar width, so the two top corners meet in a semicircle; for example, a 20
            // px wide bar gets a 10 px radius.
            val radius = (right-left)/2f
            // Only the two top corners are rounded.
            val radii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            path.addRoundRect(RectF(left, top, right, bottom), radii, Path.Direction.CW)
            canvas.drawPath(path, barPaint)

        }
    }


}
