/*
 * Gives an abstract field a fixed duration and one unit field, built once in the constructor, that
 * reports that duration, sends both add overloads back to the outer field and always reports
 * itself imprecise.
 */
package support;

public abstract class ApproximateField extends BaseField {

    final long duration;
    private final UnitField wrapper;

    public ApproximateField(FieldType factory, long duration) {
        super(factory);
        this.duration = duration;
        this.wrapper = new FullAddressWrapper(factory.getUnitType());
    }

    @Override
    public final UnitField getUnitField() {
        return wrapper;
    }

    final class FullAddressWrapper extends BaseUnitField {

        /**
         * Holds the enclosing field, so every call on the wrapper reads that field's duration and
         * hands its arithmetic to it.
         */
        private ApproximateField outer;

        FullAddressWrapper(UnitType receiver) {
            super(receiver);
            this.outer = ApproximateField.this;
        }


        @Override
        public final long getDuration() {
            return outer.duration;
        }

        @Override
        public final long add(long now, int ri) {
            return outer.add(now, ri);
        }



        @Override
        public final long add(long start, long end) {
            return outer.addLong(start, end);
        }

        @Override
        public final boolean isPrecise() {
            return false;
        }
    }
}
