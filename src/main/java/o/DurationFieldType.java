/*
 * Defines named duration types as twelve shared singletons, each a StandardDurationFieldType
 * tagged with a byte id from 1 to 12. The id drives every behaviour: getField uses it to pick
 * which accessor to call on a resolved chronology, equals and hashCode compare only the id, and
 * readResolve maps a deserialized instance back to the shared constant with the same id. The
 * public static accessors are the way outside code reaches the package-private constants.
 */
package o;

import java.io.Serializable;

public abstract class DurationFieldType implements Serializable {
    /**
     * Each id must stay unique and within 1 to 12, because getField, readResolve and hashCode all
     * switch or shift on it.
     */
    static final DurationFieldType CENTURIES = new StandardDurationFieldType("centuries", (byte) 2);
    static final DurationFieldType DAYS = new StandardDurationFieldType("days", (byte) 7);
    static final DurationFieldType ERAS = new StandardDurationFieldType("eras", (byte) 1);
    static final DurationFieldType HALFDAYS = new StandardDurationFieldType("halfdays", (byte) 8);
    static final DurationFieldType HOURS = new StandardDurationFieldType("hours", (byte) 9);
    static final DurationFieldType MILLIS = new StandardDurationFieldType("millis", (byte) 12);
    static final DurationFieldType MINUTES = new StandardDurationFieldType("minutes", (byte) 10);
    static final DurationFieldType MONTHS = new StandardDurationFieldType("months", (byte) 5);
    static final DurationFieldType SECONDS = new StandardDurationFieldType("seconds", (byte) 11);
    static final DurationFieldType WEEKS = new StandardDurationFieldType("weeks", (byte) 6);
    static final DurationFieldType WEEKYEARS = new StandardDurationFieldType("weekyears", (byte) 3);
    static final DurationFieldType YEARS = new StandardDurationFieldType("years", (byte) 4);
    /**
     * Used as the toString result, so each constant prints as its plain name, for example "days".
     */
    public final String name;

    /**
     * Each implementation decides which DurationField of the given chronology matches its type.
     */
    public abstract DurationField getField(BarcodeResult chronology);

    protected DurationFieldType(String str) {
        this.name = str;
    }

    public static DurationFieldType millis() {
        return MILLIS;
    }

    public static DurationFieldType seconds() {
        return SECONDS;
    }

    public static DurationFieldType minutes() {
        return MINUTES;
    }

    public static DurationFieldType hours() {
        return HOURS;
    }

    public static DurationFieldType halfdays() {
        return HALFDAYS;
    }

    public static DurationFieldType days() {
        return DAYS;
    }

    public static DurationFieldType weeks() {
        return WEEKS;
    }

    public static DurationFieldType weekyears() {
        return WEEKYEARS;
    }

    public static DurationFieldType months() {
        return MONTHS;
    }

    public static DurationFieldType years() {
        return YEARS;
    }

    public static DurationFieldType centuries() {
        return CENTURIES;
    }

    public static DurationFieldType eras() {
        return ERAS;
    }

    @Override // java.lang.Object
    public String toString() {
        return this.name;
    }

    /**
     * The only concrete type shown; identity beyond the shared constants rests entirely on the id
     * byte.
     */
    static final class StandardDurationFieldType extends DurationFieldType {
        private final byte id;

        StandardDurationFieldType(String str, byte b) {
            super(str);
            this.id = b;
        }

        /**
         * Two instances are equal when both are StandardDurationFieldType and carry the same id;
         * the name is not compared.
         */
        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            boolean z = true;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StandardDurationFieldType)) {
                return false;
            }
            if (this.id != ((StandardDurationFieldType) obj).id) {
                z = false;
            }
            return z;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // One bit per id gives distinct hashes for all twelve types, for example DAYS with id
            // 7 hashes to 128 and MILLIS with id 12 to 4096.
            return 1 << this.id;
        }

        @Override // o.DurationFieldType
        public final DurationField getField(BarcodeResult chronology) {
            // The lookup runs on the chronology returned by this resolve call, not on the argument
            // itself.
            BarcodeResult resolved = getExtendedElements.RemoteActionCompatParcelizer(chronology);
            switch (this.id) {
                case 1:
                    return resolved.MediaBrowserCompatSearchResultReceiver();
                case 2:
                    return resolved.write();
                case 3:
                    return resolved.getLastCustomNonConfigurationInstance();
                case 4:
                    return resolved.getSavedStateRegistry();
                case 5:
                    return resolved.addOnConfigurationChangedListener();
                case 6:
                    return resolved.addOnPictureInPictureModeChangedListener();
                case 7:
                    return resolved.MediaBrowserCompatItemReceiver();
                case 8:
                    return resolved.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
                case 9:
                    return resolved.initViewTreeOwners();
                case 10:
                    return resolved.addOnMultiWindowModeChangedListener();
                case 11:
                    return resolved.addOnNewIntentListener();
                case 12:
                    return resolved.ParcelableVolumeInfo();
                // Only reachable with an id outside 1 to 12, which none of the shared constants
                // has.
                default:
                    throw new InternalError();
            }
        }

        /**
         * Replaces a deserialized copy with the matching shared constant, so equality by == keeps
         * holding after serialization.
         */
        private Object readResolve() {
            switch (this.id) {
                case 1:
                    return DurationFieldType.ERAS;
                case 2:
                    return DurationFieldType.CENTURIES;
                case 3:
                    return DurationFieldType.WEEKYEARS;
                case 4:
                    return DurationFieldType.YEARS;
                case 5:
                    return DurationFieldType.MONTHS;
                case 6:
                    return DurationFieldType.WEEKS;
                case 7:
                    return DurationFieldType.DAYS;
                case 8:
                    return DurationFieldType.HALFDAYS;
                case 9:
                    return DurationFieldType.HOURS;
                case 10:
                    return DurationFieldType.MINUTES;
                case 11:
                    return DurationFieldType.SECONDS;
                case 12:
                    return DurationFieldType.MILLIS;
                // An unknown id keeps the deserialized object itself.
                default:
                    return this;
            }
        }
    }
}
