/*
 * Finds the highlight for a touch on a bar chart: it starts from the base finder's result and, for
 * stacked series, also requires an entry at the touched value point.
 */
package o;

public class BarHighlightFinder
extends HighlightFinder<BarDataProvider> {
    public BarHighlightFinder(BarDataProvider provider) {
        super(provider);
    }

    @Override
    public HighlightResult getHighlight(float x, float y) {
        HighlightResult highlight = super.getHighlight(x, y);
        if (highlight == null) {
            return null;
        }
        ValuePoint point = this.getValuePoint(x, y);
        BarSeries series = this.provider.getData().getDataSet(highlight.dataSetIndex);
        if (series.isStacked()) {
            BarValue entry = series.getEntryAt((float)point.x, (float)point.y);
            if (entry == null) {
                return null;
            }
            float[] values = entry.values;
            return highlight;
        }
        ValuePoint.recycle(point);
        return highlight;
    }

    @Override
    protected float getDistance(float x1, float y1, float x2, float y2) {
        // Only the horizontal gap counts, so bars at x=2 and x=5 are 3 apart whatever their
        // heights.
        return Math.abs(x1 - x2);
    }

    @Override
    protected final BarChartData getChartData() {
        return this.provider.getData();
    }
}
