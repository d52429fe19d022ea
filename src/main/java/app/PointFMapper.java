/*
 * Mapper for PointF values; createConverter builds a PointFTransformer over the handlers passed to
 * the constructor.
 */
package app;

import android.graphics.PointF;

import java.util.List;

public final class PointFMapper extends BaseMapper<PointF, PointF> {

    public PointFMapper(List<ValueHandler<PointF>> handlers) {
        super(handlers);
    }

    @Override public final Converter<PointF, PointF> createConverter() {
        return new PointFTransformer(handlers);
    }

}
