/*
 * A mutable instant-plus-chronology value that can be cloned and serialized; its setters only
 * forward to the base class. setZoneRetainingLocal swaps the chronology's zone and recomputes the
 * millis from the old zone. The nested Property ties one time field to an owner and reads millis
 * and chronology from it. It serializes the field by its type so the field can be looked up again
 * after reading.
 */
package support;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

    public final class MutableDateTimeValue extends BaseDateTimeValue implements ImageAnalysisDetectionStatus, Cloneable, Serializable {
        private int mode;

        public MutableDateTimeValue() {}

        public MutableDateTimeValue(long instant, ClassInfo zone) {
            super(instant, zone);
        }

        public MutableDateTimeValue(long instant, BarcodeResult chronology) {
            super(instant, chronology);
        }

        @Override
        public final void setMillis(long millis) {
            super.setMillis(millis);
        }

        @Override
        public final void setChronology(BarcodeResult chronology) {
            super.setChronology(chronology);
        }

        // Moves to another zone while keeping the local field values
        public final void setZoneRetainingLocal(ClassInfo zone) {
            // Both zones go through resolveZone before the reference comparison, so a zone equal
            // to the current one returns with nothing changed.
            ClassInfo newZone = DateTimeUtil.resolveZone(zone);
            ClassInfo originalZone = DateTimeUtil.resolveZone(getChronology().getZone());
            if (newZone == originalZone) {
                return;
            }
            long instantMillis = originalZone.getMillisKeepLocal(newZone, getMillis());
            super.setChronology(chronology.withZone(newZone));
            super.setMillis(instantMillis);
        }

        @Override
        public final Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException ex) {
                // The class implements Cloneable, so this exception cannot occur here; it becomes
                // an InternalError rather than a declared checked exception.
                throw new InternalError("Clone error");
            }
        }

        public static final class Property extends AbstractFieldProperty {
            public MutableDateTimeValue owner;
            public TimeField field;

            public Property(MutableDateTimeValue owner, TimeField field) {
                super();
                this.owner = owner;
                this.field = field;
            }

            /**
             * Writes the owner and then the field's type rather than the field itself, and
             * readObject reads them back in that same order.
             */
            private void writeObject(ObjectOutputStream writeObject) throws IOException {
                writeObject.writeObject(this.owner);
                writeObject.writeObject(this.field.getType());
            }

            private void readObject(ObjectInputStream readObject) throws IOException, ClassNotFoundException {
                this.owner = (MutableDateTimeValue)readObject.readObject();
                // The field is rebuilt from its type through the owner's chronology, so it matches
                // the chronology the owner has after deserialization.
                this.field = ((TimeFieldType)readObject.readObject()).getField(this.owner.chronology);
            }

            @Override
            public final TimeField getField() {
                return this.field;
            }

            @Override
            public final long getMillis() {
                return this.owner.getMillis();
            }

            @Override
            public final BarcodeResult getChronology() {
                return this.owner.chronology;
            }
        }
    }
