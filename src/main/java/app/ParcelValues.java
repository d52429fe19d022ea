/*
 * Writes values of many types into an Android Parcel as self-describing records and reads them
 * back. writeObject chooses a type tag from the value's runtime class and writes a header int,
 * then any payload. readObject reads the header, resolves an escaped length when present, and
 * switches on the tag to rebuild the value. Arrays recurse element by element, so reads must
 * consume exactly what writes produced, in the same order, or later values misalign. The shared
 * Calendar format is created lazily and used only while holding the class lock.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ParcelValues {
    /**
     * Created on first use under the ParcelValues class lock and shared by the Calendar write and
     * read paths. The lock is needed because SimpleDateFormat keeps mutable state and each write
     * changes its time zone.
     */
    private static SimpleDateFormat dateFormat;

    // Each value starts with a header int: type tag in the top byte, length or inline value in the
    // low 24 bits. A low part of 0xF00000 means the real length follows as a separate int.
    public static void writeObject(Parcel parcel, Object obj) {
        // Null becomes header 0, which is tag 0 with no payload; the default branch of readObject
        // returns null for it.
        if (obj == null) {
            parcel.writeInt(0);
        } else if (obj.getClass().isArray()) {
            int length = Array.getLength(obj);
            // 15728640 is 0xF00000, the escape value. Any length at or above it is written as
            // header 32505856 (tag 1 with low part 0xF00000), followed by the length as its own
            // int. A length of 100 fits inline instead: 16777216 | 100 gives 16777316.
            if (length >= 15728640) {
                boolean debug = LogSettings.DEBUG;
                parcel.writeInt(32505856);
                parcel.writeInt(length);
            } else {
                parcel.writeInt(16777216 | (length & 16777215));
            }
            // The array class name lets readObject rebuild an array of the same component type.
            // Each element then carries its own header, so arrays can nest, and primitive elements
            // are written through their boxed form.
            parcel.writeString(obj.getClass().getName());
            for (int index = 0; index < length; index++) {
                writeObject(parcel, Array.get(obj, index));
            }
        } else if (obj instanceof String) {
            byte[] bytes;
            try {
                // The header length counts UTF-8 bytes, not chars. A two-byte character such as é
                // gives header 33554434.
                bytes = ((String) obj).getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                bytes = ((String) obj).getBytes();
            }
            // Same escape rule as for arrays: 49283072 is tag 2 with low part 0xF00000, and the
            // byte count follows.
            if (bytes.length >= 15728640) {
                boolean debug = LogSettings.DEBUG;
                parcel.writeInt(49283072);
                parcel.writeInt(bytes.length);
            } else {
                parcel.writeInt(33554432 | (bytes.length & 16777215));
            }
            parcel.writeByteArray(bytes);
        } else if (obj instanceof Integer) {
            // Integer, Long, Double and Float carry tags 3 to 6 in the top byte and a low part of
            // 4 or 8 that readObject does not use. The number follows as a separate typed write.
            parcel.writeInt(50331652);
            parcel.writeInt(((Integer) obj).intValue());
        } else if (obj instanceof Long) {
            parcel.writeInt(67108872);
            parcel.writeLong(((Long) obj).longValue());
        } else if (obj instanceof Double) {
            parcel.writeInt(83886088);
            parcel.writeDouble(((Double) obj).doubleValue());
        } else if (obj instanceof Float) {
            parcel.writeInt(100663300);
            parcel.writeFloat(((Float) obj).floatValue());
        } else if (obj instanceof Boolean) {
            // Boolean, Byte, Character and Short fit in the low 24 bits, so no payload follows.
            // The mask keeps the sign bits: byte -1 becomes 0xFFFFFF, and the cast in readObject
            // restores -1. None of these low parts can equal the 0xF00000 escape.
            parcel.writeInt((((Boolean) obj).booleanValue() ? 1 : 0) | 117440512);
        } else if (obj instanceof Byte) {
            parcel.writeInt((((Byte) obj).byteValue() & 16777215) | 134217728);
        } else if (obj instanceof Character) {
            parcel.writeInt(150994944 | (((Character) obj).charValue() & 16777215));
        } else if (obj instanceof Short) {
            parcel.writeInt((((Short) obj).shortValue() & 16777215) | 167772160);
        } else if (obj instanceof Date) {
            // Tag 11 with low part 8. The date is sent as formatted text with no time fields, so
            // the time of day is not kept.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddd");
            parcel.writeInt(184549384);
            parcel.writeString(format.format((Date) obj));
        } else if (obj instanceof Calendar) {
            parcel.writeInt(251658240);
            // Creating the format, setting the zone and formatting stay in one locked block, so no
            // other thread can switch the zone between setTimeZone and format.
            synchronized (ParcelValues.class) {
                if (dateFormat == null) {
                    dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
                }
                Calendar calendar = (Calendar) obj;
                // The text is formatted in the calendar's own zone, and the Z field records that
                // zone's offset.
                dateFormat.setTimeZone(calendar.getTimeZone());
                if (dateFormat == null) {
                    dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
                }
                parcel.writeString(dateFormat.format(calendar.getTime()));
            }
        } else if (obj instanceof Parcelable) {
            // Parcelable is tested before Serializable, so a value that is both goes through
            // writeParcelable under tag 12. Its class name comes first so readObject can find a
            // class loader.
            parcel.writeInt(201326592);
            parcel.writeString(obj.getClass().getName());
            parcel.writeParcelable((Parcelable) obj, 0);
        } else if (obj instanceof Serializable) {
            parcel.writeInt(218103808);
            parcel.writeSerializable((Serializable) obj);
        } else if (obj instanceof RawBytes) {
            parcel.writeInt(234881024);
            RawBytes rawBytes = (RawBytes) obj;
            byte[] data = rawBytes.data;
            // The explicit length, or -1 for null data, tells readObject whether a byte array
            // follows and how large it is.
            parcel.writeInt(data == null ? -1 : data.length);
            parcel.writeByteArray(rawBytes.data);
        }
    }

    public static Object readObject(Parcel parcel) {
        Class<?> cls;
        int header = parcel.readInt();
        // The low 24 bits hold an inline value (Boolean, Byte, Character, Short), a length (array,
        // String) or a part this tag ignores.
        int value = header & 16777215;
        // The 0xF00000 escape means the real length is the next int, as writeObject writes for
        // long arrays and strings. This read must come before the switch so that each payload
        // starts at the right position.
        if (value == 15728640) {
            boolean debug = LogSettings.DEBUG;
            value = parcel.readInt();
            boolean debugAfterRead = LogSettings.DEBUG;
        }
        // An arithmetic shift yields the tag; writeObject writes only tags 0 to 15, so the result
        // is never negative.
        switch (header >> 24) {
            case 1:
                String arrayClassName = parcel.readString();
                try {
                    cls = Class.forName(arrayClassName);
                } catch (ClassNotFoundException e) {
                    boolean debugOnMissing = LogSettings.DEBUG;
                    cls = null;
                }
                // Array.set unboxes each element when the component type is primitive, so an int[]
                // comes back as an int[].
                Object values = Array.newInstance(cls.getComponentType(), value);
                for (int index = 0; index < value; index++) {
                    Array.set(values, index, readObject(parcel));
                }
                return values;
            case 2:
                // The buffer is sized from the header's byte count, which matches the length of
                // the bytes writeObject wrote.
                byte[] stringBytes = new byte[value];
                parcel.readByteArray(stringBytes);
                try {
                    return new String(stringBytes, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    return new String(stringBytes);
                }
            case 3:
                return Integer.valueOf(parcel.readInt());
            case 4:
                return Long.valueOf(parcel.readLong());
            case 5:
                return Double.valueOf(parcel.readDouble());
            case 6:
                return Float.valueOf(parcel.readFloat());
            case 7:
                // Only a low part of exactly 1 reads as true; writeObject writes only 0 or 1.
                return Boolean.valueOf(value == 1);
            case 8:
                // These narrowing casts undo the 24-bit mask: 0xFFFFFE cast to short gives -2.
                return Byte.valueOf((byte) value);
            case 9:
                return Character.valueOf((char) value);
            case 10:
                return Short.valueOf((short) value);
            case 11:
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                try {
                    return format.parse(parcel.readString());
                } catch (ParseException e) {
                    return null;
                }
            case 12:
                String parcelableClassName = parcel.readString();
                boolean debugBeforeLookup = LogSettings.DEBUG;
                try {
                    cls = Class.forName(parcelableClassName);
                } catch (ClassNotFoundException e) {
                    boolean debugOnMissing = LogSettings.DEBUG;
                    cls = null;
                }
                // The class is looked up only to supply its class loader to readParcelable.
                return parcel.readParcelable(cls.getClassLoader());
            case 13:
                return parcel.readSerializable();
            case 14:
                int rawLength = parcel.readInt();
                // A negative length marks null data; one int is then read and dropped in place of
                // the byte array.
                byte[] rawData = rawLength < 0 ? null : new byte[rawLength];
                if (rawData == null) {
                    parcel.readInt();
                } else {
                    parcel.readByteArray(rawData);
                }
                return new RawBytes(rawData);
            case 15:
                // The calendar starts at the current time; any exception below returns it in
                // whatever state it reached instead of null.
                Calendar instance = Calendar.getInstance();
                try {
                    synchronized (ParcelValues.class) {
                        if (dateFormat == null) {
                            dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
                        }
                        instance.setTimeZone(dateFormat.getTimeZone());
                        if (dateFormat == null) {
                            dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
                        }
                        instance.setTime(dateFormat.parse(parcel.readString()));
                    }
                    return instance;
                } catch (Exception e) {
                    return instance;
                }
            // Tag 0 (null) and any unlisted tag return null without reading further.
            default:
                return null;
        }
    }
}
