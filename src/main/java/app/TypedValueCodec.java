/*
 * Serializes nulls, boxed primitives, strings, byte arrays, dates and nested arrays to a
 * DataOutput as tagged values and reads them back from a DataInput. write recurses into arrays,
 * while read rebuilds nesting with two stacks instead of recursion. Arrays come back as Object[]
 * and byte arrays as byte[]; objects of any other type are written as null.
 */
package app;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// Each value starts with an int tag: the type in the top byte, a length or small value in the low 24 bits.
public final class TypedValueCodec {

    /**
     * The checks run in order, so a BinaryPayload or byte[] is stored as raw bytes before the
     * generic array branch could treat it element by element.
     */
    public static void write(DataOutput publicDestination, Object theObject) {
        try {
            // Null
            if (theObject == null) {
                publicDestination.writeInt(CODE_NULL);
                return;
            }

            if (theObject instanceof BinaryPayload || (theObject instanceof byte[])) {
                byte[] bytes;
                if (theObject instanceof BinaryPayload) {
                    bytes = ((BinaryPayload) theObject).payload;
                } else {
                    bytes = (byte[]) theObject;
                }
                // The low 24 bits carry the byte count, and the bytes follow directly.
                publicDestination.writeInt(CODE_BYTE_ARRAY | (bytes.length & 0xffffff));
                publicDestination.write(bytes);
            } else if (theObject.getClass().isArray()) {
                int arrLength = java.lang.reflect.Array.getLength(theObject);
                // Array.get boxes primitive elements, so int[]{1, 2} writes CODE_ARRAY|2, then
                // CODE_INT|4 and 1, then CODE_INT|4 and 2.
                publicDestination.writeInt(CODE_ARRAY | (arrLength & 0xffffff));
                for (int i = 0; i < arrLength; i++) {
                    write(publicDestination, java.lang.reflect.Array.get(theObject, i));
                }
            } else if (theObject instanceof String) {
                String s = (String) theObject;
                byte[] bytes;
                try {
                    bytes = s.getBytes("UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    bytes = s.getBytes();
                }
                // The length is the UTF-8 byte count, not the char count: "é" gives 2.
                publicDestination.writeInt(CODE_STRING | (bytes.length & 0xffffff));
                publicDestination.write(bytes);
            } else if (theObject instanceof Integer) {
                // The 4 in the tag is informational; readValue reads a fixed-size int regardless.
                publicDestination.writeInt(CODE_INT | 4);
                publicDestination.writeInt(((Integer) theObject).intValue());
            } else if (theObject instanceof Long) {
                publicDestination.writeInt(CODE_LONG | 8);
                publicDestination.writeLong(((Long) theObject).longValue());
            } else if (theObject instanceof Double) {
                publicDestination.writeInt(CODE_DOUBLE | 8);
                publicDestination.writeDouble(((Double) theObject).doubleValue());
            } else if (theObject instanceof Float) {
                publicDestination.writeInt(CODE_FLOAT | 4);
                publicDestination.writeFloat(((Float) theObject).floatValue());
            } else if (theObject instanceof Boolean) {
                // Booleans and the next three small types fit inside the tag and write no payload.
                publicDestination.writeInt(CODE_BOOLEAN | (((Boolean) theObject).booleanValue() ? 1 : 0));
            } else if (theObject instanceof Byte) {
                // Masking keeps a negative byte out of the type byte: (byte) -1 becomes 0xffffff,
                // and readValue's code & 0xff restores -1.
                publicDestination.writeInt(CODE_BYTE | (((Byte) theObject).byteValue() & 0xffffff));
            } else if (theObject instanceof Character) {
                publicDestination.writeInt(CODE_CHAR | ((Character) theObject).charValue());
            } else if (theObject instanceof Short) {
                // Same idea: (short) -2 becomes 0xfffffe and reads back through code & 0xffff as
                // -2.
                publicDestination.writeInt(CODE_SHORT | (((Short) theObject).shortValue() & 0xffffff));
            } else if (theObject instanceof Date) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddd");
                publicDestination.writeInt(CODE_DATE | 8);
                // The date travels as formatted text via writeUTF; no time-of-day fields are
                // written.
                publicDestination.writeUTF(sdf.format((Date) theObject));
            } else {
                // Unsupported types write the null tag, so they read back as null.
                publicDestination.writeInt(CODE_NULL);
            }
        } catch (Throwable exception) {
            // Rethrows IOException and other exceptions unchecked, since write declares none.
            throw sneakyThrow(exception);
        }
    }

    /**
     * Reads one complete value and builds nested arrays bottom-up. For [1, [2]]: push list A
     * expecting 2 and read 1 into A, then push list B expecting 1 and read 2 into B. B completes
     * as Object[]{2} and goes into A, then A completes and is returned.
     */
    public static Object read(DataInput publicSource) throws IOException {
        ArrayDeque<List<Object>> open = new ArrayDeque<List<Object>>();
        ArrayDeque<Integer> remaining = new ArrayDeque<Integer>();
        while (true) {
            int code = publicSource.readInt();
            int length = code & 0xffffff;
            Object result;
            if ((code >> 24) == TYPE_ARRAY) {
                // An empty array has no elements to wait for, so it is completed at once as
                // Object[0].
                if (length > 0) {
                    open.push(new ArrayList<Object>());
                    remaining.push(length);
                    continue;
                }
                result = new Object[0];
            } else {
                result = readValue(publicSource, code);
            }
            // Appends the finished value to the innermost open list. Each list that fills up
            // becomes an Object[] and is appended to its parent in turn, until a list still needs
            // elements or none is open.
            while (true) {
                if (open.isEmpty()) {
                    return result;
                }
                List<Object> list = open.peek();
                list.add(result);
                // Popping and re-pushing the count keeps the remaining stack in step with open.
                int left = remaining.pop() - 1;
                if (left > 0) {
                    remaining.push(left);
                    break;
                }
                open.pop();
                result = list.toArray();
            }
        }
    }

    private static byte[] readBytes(DataInput in, int length) throws IOException {
        // Reads in chunks of at most 8192 bytes, so a large declared length doesn't allocate its
        // full size before the data arrives. readFully throws EOFException if the input ends
        // early, and a length of 0 returns an empty array.
        int chunkSize = Math.min(length, 8192);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int left = length;
        while (left > 0) {
            int n = Math.min(left, chunk.length);
            in.readFully(chunk, 0, n);
            out.write(chunk, 0, n);
            left -= n;
        }
        return out.toByteArray();
    }

    private static Object readValue(DataInput publicSource, int code) throws IOException {
        int length = code & 0xffffff;
        Object result;
        // Fixed-size numbers ignore the tag's low bits, while byte, char and short take their
        // value from the low 8 or 16 bits.
        switch (code >> 24) {
            case TYPE_BYTE_ARRAY:
                result = readBytes(publicSource, length);
                break;
            case TYPE_BOOLEAN:
                result = (length == 1 ? true : false);
                break;
            case TYPE_BYTE:
                result = new Byte((byte)(code & 0xff));
                break;
            case TYPE_CHAR:
                result = new Character((char)(code & 0xffff));
                break;
            case TYPE_SHORT:
                result = new Short((short)(code & 0xffff));
                break;
            case TYPE_INT:
                result = new Integer(publicSource.readInt());
                break;
            case TYPE_LONG:
                result = new Long(publicSource.readLong());
                break;
            case TYPE_DOUBLE:
                result = new Double(publicSource.readDouble());
                break;
            case TYPE_FLOAT:
                result = new Float(publicSource.readFloat());
                break;
            case TYPE_STRING:
                byte[] rowData = readBytes(publicSource, length);
                try {
                    result = new String(rowData, "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    result = new String(rowData);
                }
                break;
            case TYPE_DATE:
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                try {
                    // An unparsable date yields null rather than an exception.
                    result = sdf.parse(publicSource.readUTF());
                } catch (ParseException pe) {
                    result = null;
                }
                break;
            // Tag 0, written for null and for unsupported types, lands here.
            default:
                result = null;
        }
        return result;
    }

    /**
     * Erasure makes the cast unchecked, so checked exceptions escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Type numbers occupy the tag's top byte. Each CODE_ constant is its type shifted into place,
     * and CODE_NULL matches no type.
     */
    static private final int TYPE_BYTE_ARRAY = 0xc;
    static private final int TYPE_ARRAY = 1;
    static private final int TYPE_BOOLEAN = 7;
    static private final int TYPE_BYTE = 8;
    static private final int TYPE_CHAR = 9;
    static private final int TYPE_SHORT = 10;
    static private final int TYPE_INT = 3;
    static private final int TYPE_LONG = 4;
    static private final int TYPE_FLOAT = 6;
    static private final int TYPE_DOUBLE = 5;
    static private final int TYPE_STRING = 2;
    static private final int TYPE_DATE = 0xb;
    static private final int CODE_BYTE_ARRAY = (TYPE_BYTE_ARRAY << 24);
    static private final int CODE_ARRAY = (TYPE_ARRAY << 24);
    static private final int CODE_BOOLEAN = (TYPE_BOOLEAN << 24);
    static private final int CODE_BYTE = (TYPE_BYTE << 24);
    static private final int CODE_CHAR = (TYPE_CHAR << 24);
    static private final int CODE_SHORT = (TYPE_SHORT << 24);
    static private final int CODE_INT = (TYPE_INT << 24);
    static private final int CODE_LONG = (TYPE_LONG << 24);
    static private final int CODE_FLOAT = (TYPE_FLOAT << 24);
    static private final int CODE_DOUBLE = (TYPE_DOUBLE << 24);
    static private final int CODE_STRING = (TYPE_STRING << 24);
    static private final int CODE_DATE = (TYPE_DATE << 24);
    static private final int CODE_NULL = 0;


}
