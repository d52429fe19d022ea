/*
 * Mapper for FloatPair values whose converter is a FloatPairTransformer over the inherited
 * handlers; the no-argument constructor uses (1, 1) as the default.
 */
package app;

import java.util.List;

public final class FloatPairMapper extends BaseMapper<FloatPair, FloatPair> {

    FloatPairMapper() {
        this(new FloatPair(1f, 1f));
    }

    public FloatPairMapper(List<ValueHandler<FloatPair>> handlers) {
        super(handlers);
    }

    private FloatPairMapper(FloatPair defaultValue) {
        super(defaultValue);
    }

    @Override public final Converter<FloatPair, FloatPair> createConverter() {
        return new FloatPairTransformer(handlers);
    }

}
