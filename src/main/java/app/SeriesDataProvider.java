/*
 * DataProvider that also exposes its data as SeriesData.
 */
package app;

public interface SeriesDataProvider extends DataProvider {
    SeriesData getSeriesData();
}
