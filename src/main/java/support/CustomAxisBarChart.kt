/*
 * Draws a bar chart view that installs its own left Y-axis and X-axis renderers and then runs a
 * fixed paint order on each frame. initChart does the base setup and then swaps in
 * LeftAxisRenderer and XAxisLabelRenderer. onDraw computes the range of each enabled axis, then
 * draws axis lines, grid, limit lines meant to sit behind the data, the data with highlights and
 * extras, the remaining limit lines, then labels, values, legend, description and markers. The
 * nested renderers place X labels from entry positions converted to pixels and narrow the X range
 * to the visible area when zoomed. They also left-align Y labels and draw Y grid and zero lines
 * from the axis start X to the content's right edge.
 */
package support

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.util.AttributeSet

class CustomAxisBarChart : BaseBarChartView {



    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)


    /**
     * Runs the base setup first and then replaces the default left Y-axis and X-axis renderers.
     * Both replacements share leftAxisTransformer, so X positions are also mapped through the left
     * axis's transformer.
     */
    public override fun initChart() {
        super.initChart()

        setRendererLeftYAxis(LeftAxisRenderer(
                this.getViewportHandler(),
                getAxisLeft(), leftAxisTransformer
        ))

        setXAxisRenderer(
                XAxisLabelRenderer(getViewportHandler(),
                        getXAxis(), leftAxisTransformer
                )
        )
    }

    /**
     * Set once prepareChart has run, so preparation happens on the first frame that has data and
     * is not repeated on later frames.
     */
    private var initialized = false

    override fun onDraw(canvas: Canvas) {

        // Nothing is drawn, and prepareChart does not run, until data has been set.
        if (mData == null) {
            return
        }

        if (!initialized){

            prepareChart()

            initialized = true
        }


        canvas.clipRect(0,0,width,height)

        drawGridBackground(canvas)

        // When propertyAnimator is set, autoScale runs before the axis ranges below are computed.
        if (propertyAnimator) {
            autoScale()
        }

        if (mAxisLeft.enabled) {
            rendererLeftYAxis.computeAxis(mAxisLeft.axisMinimum, mAxisLeft.axisMaximum
                    ,mAxisLeft.inverted)
        }

        if (mAxisRight.enabled) {
            rendererRightYAxis.computeAxis(mAxisRight.axisMinimum, mAxisRight.axisMaximum
                    ,mAxisRight.inverted)
        }

        // The X axis is always passed as not inverted, so the inverted branch of
        // XAxisLabelRenderer.computeAxis is not taken from here.
        if (mXAxis.enabled) {
            xAxisRendererPlayerSelect.computeAxis(mXAxis.axisMinimum, mXAxis.axisMaximum
                    ,false)
        }


        // Axis lines and grid go down before any data, so the bars paint over them.
        xAxisRendererPlayerSelect.renderAxisLine(canvas)


        rendererLeftYAxis.drawAxisLine(canvas)
        rendererRightYAxis.drawAxisLine(canvas)

        xAxisRendererPlayerSelect.renderGrid(canvas)


        rendererLeftYAxis.drawSeries(canvas)
        rendererRightYAxis.drawSeries(canvas)


        // Limit lines flagged drawLimitLinesBehindData are drawn before mRenderer.drawData. The
        // others are drawn after the data and extras further down, so each enabled axis draws its
        // limit lines exactly once per frame.
        if (mXAxis.enabled &&
                mXAxis.drawLimitLinesBehindData) {
            xAxisRendererPlayerSelect.renderLimitLines(canvas)
        }

        if (mAxisLeft.enabled &&
                mAxisLeft.drawLimitLinesBehindData) {
            rendererLeftYAxis.drawLimitLines(canvas)
        }

        if (mAxisRight.enabled &&
                mAxisRight.drawLimitLinesBehindData) {
            rendererRightYAxis.drawLimitLines(canvas)
        }


        mRenderer.drawData(canvas)



        // Highlights are drawn only when valuesToHighlight reports a selection;
        // mIndicesToHighlight holds the selected entries.
        if (valuesToHighlight()) {

            mRenderer.drawHighlighted(canvas,mIndicesToHighlight)
        }

        mRenderer.drawExtras(canvas)

        if (mXAxis.enabled &&
                !mXAxis.drawLimitLinesBehindData) {
            xAxisRendererPlayerSelect.renderLimitLines(canvas)
        }

        if (mAxisLeft.enabled &&
                !mAxisLeft.drawLimitLinesBehindData) {
            rendererLeftYAxis.drawLimitLines(canvas)
        }

        if (mAxisRight.enabled &&
                !mAxisRight.drawLimitLinesBehindData) {
            rendererRightYAxis.drawLimitLines(canvas)
        }

        // Labels, values, legend, description and markers come last, so no bar covers them.
        xAxisRendererPlayerSelect.renderAxisLabels(canvas)


        rendererLeftYAxis.drawLabels(canvas)
        rendererRightYAxis.drawLabels(canvas)

        mRenderer.drawValues(canvas)

        mLegendRenderer.renderLegend(canvas)

        drawDescription(canvas)


        drawMarkers()
    }





    /**
     * X-axis renderer that positions labels from axis entries converted to pixels and that, when
     * zoomed, takes its range from the visible area.
     */
    class XAxisLabelRenderer(viewport: ChartViewport, axis: ChartXAxis, transformer: ValueTransformer
    ) : BaseXAxisRenderer(viewport, axis, transformer){




        /**
         * Draws the axis labels at the given position.
         */
        override fun renderGridLines(c: Canvas, offset: Float, property: AnchorPoint
        ) {


            val labelRotationAngle: Float = xAxis.labelRotationAngle

            val axis = xAxis

            // Centered positions are used only when centering is on and the axis has at least one
            // entry.
            val centerLabels = axis.centerAxisLabels && axis.entryCount > 0

            // Holds interleaved x,y pairs: shifting the entry count left by 1 doubles it, so 3
            // entries give 6 slots. Only the even (x) slots are filled, and the odd slots stay 0.
            val position = FloatArray(xAxis.entryCount shl 1)

            var i = 0

            while (i < position.size) {
                if (centerLabels) {
                    position[i] = xAxis.centeredEntries[i / 2]
                } else {
                    position[i] = xAxis.entries[i / 2]
                }

                i += 2
            }

            // Converts the pairs from values to pixels in place; afterwards only the x of each
            // pair is read.
            transformer.pointValuesToPixel(position)

            i = 0

            while (i < position.size) {
                val x = position[i]
                // The label text for pair i / 2 is the formatter's output for entries[i / 2].
                val label = xAxis.getValueFormatter()
                    .getFormattedValue(xAxis.entries[i / 2])

                drawLabel(c, label, x, offset, property, labelRotationAngle)

                i += 2
            }
        }

        /**
         * Computes the axis range. When the chart is zoomed, the range is taken
         * from the visible content area instead of the data.
         */
        override fun computeAxis(dataMinX: Float, dataMaxX: Float, inverted: Boolean) {
            var min = dataMinX
            var max = dataMaxX

            // The visible range replaces the data range only when the content area is wider than
            // 10 px and the chart is either zoomed past its minimum scale or has a minimum scale
            // above 1.
            if (viewportHandler.contentRect.width() > 10 &&
                    (viewportHandler.scaleX > viewportHandler.minScaleX || viewportHandler.minScaleX > 1f)
            ) {
                // p1 and p2 are the values at the top-left and top-right corners of the content
                // area; only their x is used.
                val p1 =
                    transformer
                        .pixelToValue(
                            viewportHandler.contentRect.left,
                            viewportHandler.contentRect.top
                        )
                val p2 =
                    transformer
                        .pixelToValue(
                            viewportHandler.contentRight,
                            viewportHandler.contentRect.top
                        )

                // For example, data spanning 0..100 zoomed to show values 20 to 40 gives min 20
                // and max 40 when the axis is not inverted. When it is inverted, the right edge's
                // value becomes min.
                if (inverted) {
                    min = p2.x.toFloat()
                    max = p1.x.toFloat()
                } else {
                    min = p1.x.toFloat()
                    max = p2.x.toFloat()
                }

                // Returns both points to the PixelPoint pool once their x values have been copied,
                // so they must not be used after this.
                PixelPoint.recycleInstance(p1)
                PixelPoint.recycleInstance(p2)
            }

            computeAxisValues(min, max)
        }
    }

    /**
     * Y-axis renderer that left-aligns tick labels and draws grid and zero lines starting at the
     * axis start X instead of the content's left edge.
     */
    class LeftAxisRenderer(viewport: ChartViewport, axis: ChartYAxis, transformer: ValueTransformer
    ) : BaseYAxisRenderer(viewport, axis, transformer) {


        override fun drawLabels(canvas: Canvas) {

            if (yAxis.enabled &&
                    yAxis.drawLabelsEnabled
            ) {


                val positions = getTransformedPositions()


                axisLabelPaint.setTextAlign(Paint.Align.LEFT)
                axisLabelPaint.setTypeface(yAxis.typeface)
                axisLabelPaint.setTextSize(yAxis.getTextSize())
                axisLabelPaint.setColor(yAxis.textColor)

               // Labels start at getStartX and are shifted by the height of the letter "A" divided
               // by 2.5, plus the axis Y offset. For example, a text height of 10 px with an
               // offset of 2 gives 4 + 2 = 6 px.
               drawTickLabels(canvas, yAxis.getStartX(), positions,
                       ChartUtils.calcTextHeight(axisLabelPaint, "A") / 2.5f + yAxis.getYOffset())

            }
        }


        /**
         * Draws one horizontal grid line per label position and then, if enabled, the zero line.
         * Nothing is drawn while the axis is disabled.
         */
        override fun drawSeries(canvas: Canvas) {

            if (!yAxis.enabled) return

            if (yAxis.drawGridLinesEnabled) {

                val positions = getTransformedPositions()

                gridPaint.setColor(yAxis.gridColor)
                gridPaint.setStrokeWidth(yAxis.gridLineWidth)
                gridPaint.setPathEffect(yAxis.gridDashPathEffect as PathEffect)

                val mPathBuffer =   gridLinePath

                // The shared path is reset before the loop and after each line, so each drawPath
                // call paints a single line instead of every earlier one again.
                mPathBuffer.reset()

                var j = 0

                while (j < positions.size) {

                    canvas.drawPath(buildGridPath(mPathBuffer, j, positions), gridPaint)

                    mPathBuffer.reset()

                    // positions holds x,y pairs; stepping by 2 visits each pair once, and
                    // buildGridPath reads only its y.
                    j += 2
                }
            }

            if (yAxis.drawZeroLineEnabled) {
                drawZeroLine(canvas)
            }
        }

        /**
         * Adds a horizontal line at the y position positions[i + 1] to the path.
         */
        override fun buildGridPath(path: Path, i: Int, positions: FloatArray): Path {
            // The line starts at the axis start X, not at the content's left edge.
            val x = yAxis.getStartX()

            path.moveTo(x, positions[i + 1])
            path.lineTo(viewportHandler.contentRight, positions[i + 1])

            return path
        }


        override fun drawZeroLine(canvas: Canvas) {
            // Pixel position of the value 0 on this axis. Only its y is used, so the zero line
            // runs horizontally across the content.
            val zeroPos = transformer.valueToPixel(0f, 0f)

            zeroLinePaint.color = yAxis.zeroLineColor
            zeroLinePaint.strokeWidth = yAxis.zeroLineWidth

            val mDrawLinePath = zeroLinePath

            // Clears the previous frame's line so that only this one is drawn.
            mDrawLinePath.reset()

            mDrawLinePath.moveTo(yAxis.getStartX(), zeroPos.y.toFloat())
            mDrawLinePath.lineTo(viewportHandler.contentRight, zeroPos.y.toFloat())

            canvas.drawPath(mDrawLinePath, zeroLinePaint)
        }

    }
}
