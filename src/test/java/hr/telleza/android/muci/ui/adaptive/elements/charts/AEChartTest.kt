package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import app.AEChartPipeHorizontal
import app.AEFragment
import app.AEModel
import app.AEPresenter
import app.AEScreenFragment
import app.BarComparisonView
import app.ElementViewFactory
import app.ChartAxisMark
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import response.ChartDataSeries
import support.ChartDataLine
import common.ChartBarBreakdownBindingImpl
import core.ChartBarOverviewHorizontalBindingImpl
import core.PipeChart
import hr.telleza.android.jimba.mUCI.sk.R
import model.AEChartBarCategory
import model.ChartBubbleData
import model.ChartBubbleItemData
import model.ChartDetail
import o.ChartBarCategoryBindingImpl
import o.BoundViewHolder
import o.ChartBarOverviewItem
import o.ChartBubbleItem
import o.ChartLineItem
import o.ElementAeChartLineBinding
import o.ChartOverviewView
import o.DataBindingView
import o.DetectionBindingImpl
import o.DetectorResult
import o.HorizontalOverviewAction
import o.MarkupSource
import o.ViewChartBarCategoryBinding
import o.HalfCircleChartPipe
import android.os.Parcel
import bankserver.BankServer
import java.nio.file.Paths
import model.ChartRequest
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.GraphicsMode
import support.ChartBar
import support.ChartDataBars
import support.ChartPipeData
import support.ChartPoint
import java.math.BigDecimal
import kotlin.math.cos
import kotlin.math.sin

/**
 * A chart element on an adaptive screen draws its model's data. The app's factory (app.ViewFactory) and the
 * muci.ui mapper are out of the build, so Koin gets the factory's chart dispatch and the data-binding runtime
 * a mapper for the chart layouts, each naming the class the muci.ui mapper names. A chart with a request fetches
 * its data from the bank's server (the stand-in of stubs/bankserver) through the manifest's application.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AEChartTest {
    private object ChartMapper : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            when (layoutId) {
                2131558493 -> DetectionBindingImpl(component, view)
                2131558488 -> ChartBarCategoryBindingImpl(component, view)
                2131558793 -> ViewChartBarCategoryBinding(component, view)
                2131558490 -> ChartBarOverviewHorizontalBindingImpl(component, view)
                2131558487 -> ChartBarBreakdownBindingImpl(component, view)
                2131558494 -> DetectorResult(component, view)
                2131558489 -> DataBindingView(component, view)
                2131558491 -> BoundViewHolder(component, view)
                2131558492 -> ElementAeChartLineBinding(component, view)
                else -> null
            }

        override fun getDataBinder(component: DataBindingComponent?, view: Array<out View>, layoutId: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String?) = 0
        override fun convertBrIdToString(localId: Int): String? = null
    }

    private val server = BankServer(0, Paths.get("stubs/bankserver/data"))

    @After
    fun stopServer() = server.close()

    @Before
    fun factory() {
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (mapper.get(null) as MergedDataBinderMapper).addMapper(ChartMapper)
        loadKoinModules(module {
            single { Request.Builder().url(server.url()) }
            single<ElementViewFactory> {
                object : ElementViewFactory {
                    override fun createView(context: AEFragment, template: AEModel, parent: ViewGroup?): AEPresenter =
                        when (template.write()) {
                            "AEChartPipeHalfCircle" -> AEChartPipeHalfCirclePresenter(context, template as HalfCircleChartPipe, parent!!)
                            "AEChartBarCategory" -> AEChartBarCategoryPresenter(context, template as AEChartBarCategory, parent!!)
                            "AEChartBarOverviewHorizontal" -> AEChartBarOverviewHorizontalPresenter(context, template as HorizontalOverviewAction, parent!!)
                            "AEChartBarBreakdown" -> AEChartBarBreakdownPresenter(context, template as ChartDetail, parent!!)
                            "AEChartBarOverview" -> AEChartBarOverviewPresenter(context, template as ChartBarOverviewItem, parent!!)
                            "AEChartBubble" -> AEChartBubblePresenter(context, template as ChartBubbleItem, parent!!)
                            "AEChartLine" -> AEChartLinePresenter(context, template as ChartLineItem, parent!!)
                            "AEChartPipeHorizontal" -> AEChartPipeHorizontalPresenter(context, template as AEChartPipeHorizontal, parent!!)
                            else -> throw IllegalArgumentException(template.write())
                        }
                }
            }
        })
    }

    private fun show(definition: AEModel): View {
        val screen = AEScreenFragment.newInstance(definition)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen.rootPresenter!!.view
    }

    /** Lays the view out 600 pixels wide (again: as a window does after a layout that set new sizes) and draws it. */
    private fun View.drawn(): Bitmap {
        forceLayout()
        measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
        return Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
    }

    @Test
    fun halfCircleGaugeFillsItsArcUpToTheValueInTheDataColour() {
        val view = show(HalfCircleChartPipe().apply {
            initialData = ChartPipeData().apply { value = 50.0; startColor = "#FF0000"; endColor = "#FF0000" }
        })
        val gauge = view.drawn()

        // Points on the arc (600 wide, radius 110dp, stroke 16dp: centre (300, 106dp), half axes 94dp and 98dp):
        // 50 of 100 fills 184° to 266° in the data's colour; the rest shows the grey track.
        val dp = view.resources.displayMetrics.density
        fun onArc(degrees: Double) = gauge.getPixel((300 + 94 * dp * cos(Math.toRadians(degrees))).toInt(),
            (106 * dp + 98 * dp * sin(Math.toRadians(degrees))).toInt())
        assertEquals(Color.RED, onArc(220.0))
        assertEquals(Color.parseColor("#4DE5E5E5"), onArc(320.0))
    }

    private fun bar(value: Number, color: String, label: String = "$value") = ChartBar().apply {
        this.label = MarkupSource().apply { text = label }
        points = listOf(ChartPoint().apply { this.value = BigDecimal(value.toString()); startColor = color; endColor = color })
    }

    @Test
    fun categoryBarFillsItsShareOfTheWidthFromTheStartEdge() {
        val bar = show(AEChartBarCategory().apply {
            enabled = true
            initialData = ChartDataBars().apply {
                bars = listOf(bar(60, "#0000FF"))
            }
        }).drawn()

        // 60 of 100: the first 360 of 600 pixels.
        assertEquals(Color.BLUE, bar.getPixel(300, bar.height / 2))
        assertEquals(0, bar.getPixel(420, bar.height / 2))
    }

    @Test
    fun horizontalOverviewScalesEachBarToTheLargest() {
        val chart = show(HorizontalOverviewAction().apply {
            initialData = ChartDataBars().apply { bars = listOf(bar(30, "#00FF00"), bar(120, "#00FF00")) }
        })
        chart.drawn()
        chart.drawn()

        assertEquals(listOf(150, 600), listOf(0, 1).map { chart.findViewById<View>(it).width })
    }

    @Test
    fun horizontalOverviewLaysOutASeriesWithoutPointsAsItsLabelAlone() {
        val empty = ChartBar().apply { label = MarkupSource().apply { text = "None" }; points = emptyList() }
        val chart = show(HorizontalOverviewAction().apply {
            initialData = ChartDataBars().apply { bars = listOf(bar(30, "#00FF00"), empty, bar(120, "#00FF00")) }
        })
        chart.drawn()
        chart.drawn()

        assertEquals(listOf(150, 600), listOf(0, 2).map { chart.findViewById<View>(it).width })
    }

    @Test
    fun horizontalOverviewGivenNewDataShowsOnlyTheNewBars() {
        val chart = show(HorizontalOverviewAction().apply {
            initialData = ChartDataBars().apply { bars = listOf(bar(30, "#00FF00"), bar(120, "#00FF00")) }
        }) as BarComparisonView
        chart.chartData = ChartDataBars().apply { bars = listOf(bar(60, "#00FF00"), bar(120, "#00FF00")) }
        chart.drawn()
        chart.drawn()

        assertEquals(4, chart.childCount)
        assertEquals(listOf(300, 600), listOf(0, 1).map { chart.findViewById<View>(it).width })
    }

    @Test
    fun breakdownChartHoldsOneBarPerGroupPaddedToSevenWithItsLabelsAndScale() {
        val chart = show(ChartDetail().apply {
            description = "Spending by month"
            initialData = ChartDataBars().apply {
                bars = listOf(bar(3, "#FF0000", "Jan"), bar(9.2, "#00FF00", "Feb"), bar(5, "#0000FF", "Mar"))
            }
        }) as BarChart
        shadowOf(Looper.getMainLooper()).idle()

        val bars = chart.data!!.dataSets.single()
        assertEquals(listOf(3f, 9.2f, 5f, 0f, 0f, 0f, 0f), bars.entries.map { it.y })
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE), bars.colors)
        assertEquals(listOf("Jan", "Feb", "Mar", ""), (0..3).map { chart.xAxis.valueFormatter!!.formatLabel(it.toFloat()) })
        // The axis tops at yMax rounded up, in four steps.
        assertEquals(listOf(10f, 2.5f), listOf(chart.axisLeft.axisMaximum, chart.axisLeft.granularity))
        assertEquals("Spending by month", chart.contentDescription)
    }

    @Test
    fun horizontalPipeShowsItsLabelsAndFillsUpToTheValue() {
        val view = show(AEChartPipeHorizontal().apply {
            front = MarkupSource().apply { text = "Spent" }
            back = MarkupSource().apply { text = "Left" }
            initialData = ChartPipeData().apply { value = 25.0; startColor = "#FF0000" }
        }) as ViewGroup
        shadowOf(Looper.getMainLooper()).idle()
        val pipe = view.findViewById<PipeChart>(R.id.chart).drawn()

        assertEquals(listOf("Spent", "Left"), (0..1).map { (view.getChildAt(it) as TextView).text.toString() })
        assertEquals(Color.RED, pipe.getPixel(100, pipe.height / 2))
        assertEquals(Color.parseColor("#4DE5E5E5"), pipe.getPixel(450, pipe.height / 2))
    }

    @Test
    fun pipeWithARequestShowsTheServersDataAndOneTheServerLacksKeepsItsInitialData() {
        fun pipe(chartId: String) = show(AEChartPipeHorizontal().apply {
            initialData = ChartPipeData().apply { value = 25.0; startColor = "#FF0000" }
            request = object : ChartRequest {
                override val url = "charts"
                override val id = chartId
                override fun writeToParcel(parcel: Parcel, flags: Int) {}
            }
        }).findViewById<PipeChart>(R.id.chart)
        val unknown = pipe("nowhere")
        val spending = pipe("spending")
        var tries = 0
        while (spending.drawn().getPixel(450, 4) != Color.RED && tries++ < 300) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The server's value is 90 (of 100): the fill now reaches 450 of 600 pixels; the initial 25 stays.
        assertEquals(Color.RED, spending.drawn().getPixel(450, 4))
        assertEquals(Color.parseColor("#4DE5E5E5"), unknown.drawn().getPixel(450, 4))
    }

    @Test
    fun barOverviewShowsItsLabelAndRaisesEachBarToItsShareOfTheLargest() {
        val chart = show(ChartBarOverviewItem().apply {
            label = MarkupSource().apply { text = "Spending" }
            initialData = ChartDataBars().apply { bars = listOf(bar(30, "#0000FF"), bar(120, "#00FF00")) }
        }) as ChartOverviewView
        shadowOf(Looper.getMainLooper()).idle()
        val bars = chart.drawn()

        assertEquals("Spending", chart.labelView.text.toString())
        // Two slots of 300 pixels: the first bar a quarter as high as the second, which reaches the label.
        val top = chart.labelView.bottom + 2
        assertEquals(listOf(0, Color.GREEN), listOf(150, 450).map { bars.getPixel(it, top) })
        assertEquals(listOf(Color.BLUE, Color.GREEN), listOf(150, 450).map { bars.getPixel(it, bars.height - 6) })
    }

    private fun bubbles(model: ChartBubbleItem, vararg values: Pair<String, Int>, setup: ChartBubbleData.() -> Unit = {}): List<TextView> {
        model.initialData = ChartBubbleData().apply {
            items = values.map { (key, value) ->
                ChartBubbleItemData().apply {
                    this.key = key; label = key.uppercase(); this.value = BigDecimal(value)
                    selectedColor = "#0000FF"; unselectedColor = "#CCCCCC"; selectedTextColor = "#FFFFFF"; unselectedTextColor = "#000000"
                }
            }
            setup()
        }
        val chart = show(model) as ViewGroup
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until chart.childCount).map { chart.getChildAt(it) as TextView }
    }

    @Test
    fun bubbleChartShowsItsBubblesLargestFirstAndAPressSelectsOneIntoTheModel() {
        val model = ChartBubbleItem().apply { key = "category"; value = "food" }
        val bubbles = bubbles(model, "rent" to 10, "food" to 40, "fun" to 20)

        assertEquals(listOf("FOOD", "FUN", "RENT"), bubbles.map { it.text.toString() })
        // The stored selection is restored; a press on another bubble replaces it (single select).
        assertEquals(listOf(true, false, false), bubbles.map { it.isSelected })
        bubbles[2].performClick()
        assertEquals("rent", model.value)
    }

    @Test
    fun multiSelectBubblesAddToTheSelectionAndAPressOnASelectedOneTakesItOut() {
        val model = ChartBubbleItem().apply { key = "category"; value = "food" }
        val bubbles = bubbles(model, "food" to 40, "fun" to 20) { multiSelect = true; isExclusive = true }

        bubbles[1].performClick()
        assertEquals("food,fun", model.value)
        bubbles[0].performClick()
        assertEquals("fun", model.value)
    }

    @Test
    fun bubbleChartOfFiveItemsShowsTheFourLargest() {
        val bubbles = bubbles(ChartBubbleItem().apply { key = "category" }, "rent" to 50, "food" to 40, "fun" to 30, "car" to 20, "gifts" to 10)

        assertEquals(listOf("RENT", "FOOD", "FUN", "CAR"), bubbles.map { it.text.toString() })
    }

    @Test
    fun lineChartDrawsEachSeriesWithAMarkOnItsLastValueAndTheAxisMarksAsLabels() {
        val view = show(ChartLineItem().apply {
            initialData = ChartDataLine().apply {
                series = listOf(ChartDataSeries().apply {
                    name = "balance"; values = listOf(5, 7, 3).map { BigDecimal(it) }; amountFormat = AmountFormat()
                    color = "#FF0000"; lineMode = "lineMode/LINEAR"
                })
                xAxisMarks = listOf(ChartAxisMark().apply { index = 0; axisLabel = "Jan" }, ChartAxisMark().apply { index = 2; axisLabel = "Mar" })
            }
        })
        val chart = view.findViewById<LineChart>(R.id.chart)

        val (line, last) = chart.data!!.dataSets
        assertEquals(listOf(5f, 7f, 3f), line.entries.map { it.y })
        assertEquals(listOf(Color.RED, LineDataSet.Mode.LINEAR), listOf(line.color, line.mode))
        // The last value is marked with the chart's own colour when the series names none.
        assertEquals(listOf(2f to 3f), last.entries.map { it.x to it.y })
        assertEquals(listOf(Color.WHITE), last.circleColors)
        assertEquals(listOf("Jan", "", "Mar"), (0..2).map { chart.xAxis.valueFormatter!!.formatLabel(it.toFloat()) })
    }
}
