/*
 * Holds a layout element's padding, measured size and measuring state, with every number starting
 * at zero and the invalidated flag at false.
 */
package app;

public final class LayoutContainer extends LayoutElement {
    private int paddingLeft = 0;
    private int paddingTop = 0;
    private int paddingRight = 0;
    private int paddingBottom = 0;
    private int paddingStart = 0;
    private int paddingEnd = 0;
    private int measuredWidth = 0;
    private int measuredHeight = 0;
    public boolean invalidated = false;
    private int measureFlags = 0;
    private int measurePass = 0;
    /**
     * Each container gets its own Measurement object, while measurer starts null and nothing here
     * assigns it.
     */
    private MeasureHelper.Measurement measurement = new MeasureHelper.Measurement();
    private MeasureHelper.Measurer measurer = null;
}
