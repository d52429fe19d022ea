/*
 * Final ViewPortHandler subclass adding no members, inheriting behavior unchanged.
 */
package support;

public final class InclusionVisibility extends com.github.mikephil.charting.utils.ViewPortHandler {

}
