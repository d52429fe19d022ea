/*
 * Decodes protocol buffer wire-format data from a byte array. Each method takes a start position
 * and returns the position just past what it consumed, so callers chain calls by feeding each
 * result into the next. Decoded values pass through the shared Registers: ints in intValue, longs
 * in longValue, and strings, bytes and messages in objectValue. Each call overwrites these, so a
 * value must be read before the next call. readTag serves as the general varint32 reader.
 */
package o;

final class WireReader {
    /**
     * Stores one unhandled field in unknown under its tag. The low three bits of the tag are the
     * wire type and the rest is the field number, so tag 10 means field 1, wire type 2. A field
     * number of 0, or wire type 4, 6 or 7, throws invalidTag.
     */
    static int readField(int tag, byte[] buffer, int position, int limit, UnknownFieldStore unknown, Registers registers) throws WireFormatException {
        if (tag >>> 3 != 0) {
            switch (tag & 7) {
                case 0:
                    int offset = readVarint64(buffer, position, registers);
                    unknown.storeField(tag, Long.valueOf(registers.longValue));
                    return offset;
                case 1:
                    unknown.storeField(tag, Long.valueOf(readFixed64(buffer, position)));
                    return position + 8;
                case 2:
                    // The length prefix is read as a varint32, so a size of 2^31 or more comes
                    // back negative and is rejected just below.
                    position = readTag(buffer, position, registers);
                    int length = registers.intValue;
                    if (length < 0) {
                        throw WireFormatException.negativeSize();
                    } else if (length > buffer.length - position) {
                        throw WireFormatException.truncatedMessage();
                    } else if (length == 0) {
                        unknown.storeField(tag, ImmutableBytes.EMPTY);
                        return position;
                    } else {
                        unknown.storeField(tag, ImmutableBytes.copyOf(buffer, position, length));
                        return position + length;
                    }
                case 3:
                    // a group: nested fields are read until the matching end-group tag
                    UnknownFieldStore group = UnknownFieldStore.create();
                    // Keeps the field number and changes the wire type to 4. For a start tag of 19
                    // (field 2, type 3), 19 & -8 is 16, and 16 | 4 is 20.
                    int endGroup = (tag & -8) | 4;
                    int endTag = 0;
                    while (position < limit) {
                        position = readTag(buffer, position, registers);
                        endTag = registers.intValue;
                        if (endTag == endGroup) {
                            break;
                        }
                        position = readField(endTag, buffer, position, limit, group, registers);
                    }
                    // Throws when input reached limit without the end tag, including an empty loop
                    // where endTag stays 0, or when a nested field ran past limit.
                    if (position > limit || endTag != endGroup) {
                        throw WireFormatException.malformedGroup();
                    }
                    unknown.storeField(tag, group);
                    return position;
                case 5:
                    unknown.storeField(tag, Integer.valueOf(readFixed32(buffer, position)));
                    return position + 4;
                default:
                    throw WireFormatException.invalidTag();
            }
        }
        throw WireFormatException.invalidTag();
    }

    /**
     * Uses the same length checks and the same empty shortcut as wire type 2 in readField, but
     * puts the result in registers.objectValue.
     */
    static int readByteArray(byte[] buffer, int position, Registers registers) throws WireFormatException {
        position = readTag(buffer, position, registers);
        int length = registers.intValue;
        if (length < 0) {
            throw WireFormatException.negativeSize();
        } else if (length > buffer.length - position) {
            throw WireFormatException.truncatedMessage();
        } else if (length == 0) {
            registers.objectValue = ImmutableBytes.EMPTY;
            return position;
        } else {
            registers.objectValue = ImmutableBytes.copyOf(buffer, position, length);
            return position + length;
        }
    }

    /**
     * Reads a length-prefixed string through Utf8Codec; a zero length gives "" without calling the
     * codec.
     */
    static int readBytes(byte[] buffer, int position, Registers registers) throws WireFormatException {
        position = readTag(buffer, position, registers);
        int length = registers.intValue;
        if (length < 0) {
            throw WireFormatException.negativeSize();
        } else if (length == 0) {
            registers.objectValue = "";
            return position;
        } else {
            registers.objectValue = Utf8Codec.decode(buffer, position, length);
            return position + length;
        }
    }

    static int readFixed32(byte[] buffer, int position) {
        // Little-endian, so the byte at position is the least significant. The & 255 masks stop
        // sign extension: bytes FF 00 00 00 give 255, not -1.
        return ((((buffer[position + 2] & 255) << 16) | (buffer[position] & 255)) | ((buffer[position + 1] & 255) << 8)) | ((buffer[position + 3] & 255) << 24);
    }

    static long readFixed64(byte[] buffer, int position) {
        // The 255L masks widen each byte to long before it is shifted, because an int shift of 32
        // or more would wrap around.
        return (buffer[position] & 255L) | ((buffer[position + 1] & 255L) << 8) | ((buffer[position + 2] & 255L) << 16) | ((buffer[position + 3] & 255L) << 24) | ((buffer[position + 4] & 255L) << 32) | ((buffer[position + 5] & 255L) << 40) | ((buffer[position + 6] & 255L) << 48) | ((buffer[position + 7] & 255L) << 56);
    }

    /**
     * Builds a fresh instance from codec, parses a group-encoded body into it, runs codec.finish
     * and only then publishes it in registers.objectValue.
     */
    static int readMessage(MessageCodec codec, byte[] buffer, int position, int limit, int tag, Registers registers) {
        Object builder = codec.newInstance();
        position = readMessageValue(builder, codec, buffer, position, limit, tag, registers);
        codec.finish(builder);
        registers.objectValue = builder;
        return position;
    }

    static int readMessageField(MessageCodec codec, byte[] buffer, int position, int limit, Registers registers) throws WireFormatException {
        Object builder = codec.newInstance();
        position = readLengthDelimited(builder, codec, buffer, position, limit, registers);
        codec.finish(builder);
        registers.objectValue = builder;
        return position;
    }

    static int readMessageValue(Object builder, MessageCodec codec, byte[] buffer, int position, int limit, int tag, Registers registers) {
        // codec must be a StandardMessageCodec, or this cast throws ClassCastException.
        int endGroup = ((StandardMessageCodec) codec).parseGroup(builder, buffer, position, limit, tag, registers);
        registers.objectValue = builder;
        return endGroup;
    }

    static int readLengthDelimited(Object builder, MessageCodec codec, byte[] buffer, int position, int limit, Registers registers) throws WireFormatException {
        // The locals swap roles: length holds the payload start and position holds the payload
        // size. A first byte below 0x80 is the whole size; otherwise readVarint32 continues from
        // that byte.
        int length = position + 1;
        position = buffer[position];
        if (position < 0) {
            length = readVarint32(position, buffer, length, registers);
            position = registers.intValue;
        }
        // Example: with limit 20, a one-byte size of 5 at offset 10 gives start 11, and 5 ≤ 9
        // passes. mergeFrom then gets bytes 11 to 16, and 16 is returned.
        if (position < 0 || position > limit - length) {
            throw WireFormatException.truncatedMessage();
        }
        position += length;
        codec.mergeFrom(builder, buffer, length, position, registers);
        registers.objectValue = builder;
        return position;
    }

    /**
     * Reads a byte-length prefix, then appends varints to the IntRepeatedField until that many
     * bytes are consumed. A value that crosses the end leaves position past endPosition, which
     * throws.
     */
    static int readPacked(byte[] buffer, int position, RepeatedField snapshot, Registers registers) throws WireFormatException {
        IntRepeatedField input = (IntRepeatedField) snapshot;
        position = readTag(buffer, position, registers);
        int endPosition = position + registers.intValue;
        while (position < endPosition) {
            position = readTag(buffer, position, registers);
            input.addInt(registers.intValue);
        }
        if (position == endPosition) {
            return position;
        }
        throw WireFormatException.truncatedMessage();
    }

    /**
     * Expects position just after the first element's tag. When the next tag differs, nextPosition
     * is dropped and the position before that tag is returned, so the caller reads it itself.
     */
    static int readRepeated(MessageCodec codec, int tag, byte[] buffer, int position, int limit, RepeatedField snapshot, Registers registers) throws WireFormatException {
        position = readMessageField(codec, buffer, position, limit, registers);
        snapshot.add(registers.objectValue);
        while (position < limit) {
            int nextPosition = readTag(buffer, position, registers);
            if (tag != registers.intValue) {
                break;
            }
            position = readMessageField(codec, buffer, nextPosition, limit, registers);
            snapshot.add(registers.objectValue);
        }
        return position;
    }

    /**
     * Varint form of readRepeated, with the same look-ahead on the tag; values are cut to int by
     * readTag.
     */
    static int readRepeatedVarint(int tag, byte[] buffer, int position, int limit, RepeatedField snapshot, Registers registers) {
        IntRepeatedField input = (IntRepeatedField) snapshot;
        position = readTag(buffer, position, registers);
        input.addInt(registers.intValue);
        while (position < limit) {
            int nextPosition = readTag(buffer, position, registers);
            if (tag != registers.intValue) {
                break;
            }
            position = readTag(buffer, nextPosition, registers);
            input.addInt(registers.intValue);
        }
        return position;
    }

    /**
     * Decodes with the String constructor and WireCharsets.STRING_CHARSET; a zero length gives "".
     */
    static int readString(byte[] buffer, int position, Registers registers) throws WireFormatException {
        position = readTag(buffer, position, registers);
        int length = registers.intValue;
        if (length < 0) {
            throw WireFormatException.negativeSize();
        } else if (length == 0) {
            registers.objectValue = "";
            return position;
        } else {
            registers.objectValue = new String(buffer, position, length, WireCharsets.STRING_CHARSET);
            return position + length;
        }
    }

    /**
     * Bytes are signed, so 0 to 127 is a complete one-byte varint: 0x08 gives 8.
     */
    static int readTag(byte[] buffer, int position, Registers registers) {
        int n = buffer[position];
        position = position + 1;
        if (n >= (byte) 0) {
            registers.intValue = n;
            return position;
        }
        return readVarint32(n, buffer, position, registers);
    }

    // continues a varint whose first byte has already been read
    static int readVarint32(int firstByte, byte[] buffer, int position, Registers registers) {
        // Each byte adds its low seven bits, lowest group first, and a byte with its top bit clear
        // ends the value. For example, AC 02 gives n = 44, then 2 << 7 | 44 = 300.
        int n = firstByte & 127;
        firstByte = buffer[position];
        position++;
        if (firstByte >= (byte) 0) {
            registers.intValue = (firstByte << 7) | n;
            return position;
        }
        n |= (firstByte & 127) << 7;
        firstByte = buffer[position];
        position++;
        if (firstByte >= (byte) 0) {
            registers.intValue = (firstByte << 14) | n;
            return position;
        }
        n |= (firstByte & 127) << 14;
        firstByte = buffer[position];
        position++;
        if (firstByte >= (byte) 0) {
            registers.intValue = (firstByte << 21) | n;
            return position;
        }
        n |= (firstByte & 127) << 21;
        firstByte = buffer[position];
        position++;
        if (firstByte >= (byte) 0) {
            registers.intValue = (firstByte << 28) | n;
            return position;
        }
        // The fifth byte still has its top bit set here. Its low bits are merged anyway, and only
        // the low 32 bits of the value are kept.
        n |= (firstByte & 127) << 28;
        // the remaining bytes do not fit into an int and are skipped
        int nextPosition;
        while (true) {
            nextPosition = position + 1;
            if (buffer[position] >= (byte) 0) {
                break;
            }
            position = nextPosition;
        }
        registers.intValue = n;
        return nextPosition;
    }

    static int readVarint64(byte[] buffer, int position, Registers registers) {
        // The byte is sign-extended, so a non-negative result means a one-byte varint.
        long n = (long) buffer[position];
        position++;
        if (n >= 0) {
            registers.longValue = n;
            return position;
        }
        // shift holds the next read position, and i holds the bit shift. For example, 96 01 gives
        // 0x16 | 1 << 7 = 150.
        int shift = position + 1;
        byte nextByte = buffer[position];
        n = (n & 127) | (((long) (nextByte & 127)) << 7);
        int i = 7;
        while (true) {
            position = shift;
            if (nextByte < (byte) 0) {
                nextByte = buffer[position];
                i += 7;
                n |= ((long) (nextByte & 127)) << i;
                shift = position + 1;
            } else {
                registers.longValue = n;
                return position;
            }
        }
    }
}
