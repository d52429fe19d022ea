/*
 * Reads five integer style attributes from a TypedArray at indices 16 to 20 into public fields.
 * Any attribute the array does not define takes the matching StyleDefault value. The values are
 * copied into fields, and the constructor does not recycle the array, so that stays the caller's
 * job.
 */
package o;

import android.content.res.TypedArray;

public final class StyledIntAttributes {
    public int attr18;
    public int attr19;
    public int attr20;
    public int attr16;
    public int attr17;

    /**
     * getInteger returns the supplied default when the attribute at that index is not defined.
     */
    public StyledIntAttributes(TypedArray typedArray) {
        int attr20Index = SmoothCalendarLayoutManager.INSTANCE.attr20Index;
        this.attr20 = typedArray.getInteger(20, StyleDefault.ATTR_20.value);
        int attr16Index = SmoothCalendarLayoutManager.INSTANCE.attr16Index;
        this.attr16 = typedArray.getInteger(16, StyleDefault.ATTR_16.value);
        int attr17Index = SmoothCalendarLayoutManager.INSTANCE.attr17Index;
        this.attr17 = typedArray.getInteger(17, StyleDefault.ATTR_17.value);
        int attr18Index = SmoothCalendarLayoutManager.INSTANCE.attr18Index;
        this.attr18 = typedArray.getInteger(18, StyleDefault.ATTR_18.value);
        int attr19Index = SmoothCalendarLayoutManager.INSTANCE.attr19Index;
        this.attr19 = typedArray.getInteger(19, StyleDefault.ATTR_19.value);
    }
}
