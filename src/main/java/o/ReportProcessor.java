/*
 * Runs onCreate and onSaveInstanceState of BaseReportHost through a table-driven interpreter. Each
 * call rebuilds its strings from encodedData with decode, fetches an array of parts by reflection
 * from a decoded target and argument, and converts every part into an int opcode. A loop hands
 * each opcode to a fresh ReportState, whose readBits result picks a switch case that jumps, sets
 * ReportState fields, calls the superclass method through a private bridge, returns or throws. The
 * static valueA and valueB carry values between runs of both methods, and a Throwable either
 * resumes at a handler position or leaves through rethrow.
 */
package o;

import java.util.List;

/**
 * Final subclass whose two overrides reach the inherited implementations only through
 * superOnCreate and superOnSaveInstanceState, called on the ReportState payload.
 */
public final class ReportProcessor extends BaseReportHost {
    /**
     * Source bytes for decode: each decoded string starts reading at offsetKey + 4 and uses one
     * entry per character after the first, so the table must cover offsetKey + 4 through offsetKey
     * + 2 + length for every call.
     */
    private static final byte[] encodedData = {59, 115, 52, 41, 0, -9, 4, -12, -3, 1, -10, 5, -13, -3, 2, -11, -3, 3, -12, 7, -15, 8, -16, -3, 4, -13, -3, 3, -12, 7, -15, 8, -16, -3, 5, -14, 9, -17, 9, -17, 1, -5, -8, -3, 6, -15, 1, -4, -9, -3, 7, -16, -3, 8, -17, 1, -2, -11, 1, -1, -12, 1, 1, -14, -3, 0, -5, -8, 9, -17, 1, 1, -14, -3, 0, -4, -9, -3, 0, -3, -10, -3, 0, -2, -11, -3, 0, -2, -11, -3, 0, -1, -12, 1, 3, -16, 1, 4, -17, 1, 1, -14, -3, 0, 0, -13, 2, -6, -8, -3, 0, 1, -14, -3, 0, 2, -15, -3, 0, 3, -16, -3, 0, 4, -17, 1, -4, -9, 2, -4, -10, 2, -3, -11, -3, 7, -16, -3, 1, -6, -8, 2, -1, -13, -3, 1, -5, -9, 2, 0, -14, -3, 1, -5, -9, -3, 0, 4, -17, -3, 0, 4, -13, 17, -25, -55, 58, -15, 9, -11, -61, 33, 29, -6, -13, 1, -11, -7, -8, -7, 7, -13, 17, -25, -55, 58, -15, 9, -11, -61, 23, 33, 2, -19, -2, -6, 9, -25, 7, 5, -20, -26, 19, 1, 2, -34, 7, 7, 5, -20, -13, 17, -25, -55, 67, -5, -15, -1, -66, 26, 25, 6, -3, -1, -4, -13, 17, -25, -55, 58, -15, 9, -11, -61, 29, 15, 4, -9, -6, 13, -13, 17, -25, -55, 58, -15, 9, -11, -61, 19, 47, -25, -2, 7, 0, -15, 2, -5, 0, -9, 4, -12, -3, 1, -10, -3, 2, -11, 2, 2, -16, 7, -15, -3, 3, -12, 1, -4, -9, -3, 4, -13, -3, 5, -14, 2, 3, -17, 3, -7, -8, 3, -6, -9, -3, 6, -15, 9, -17, 1, 1, -14, -3, 7, -16, -3, 8, -17, -3, 0, -5, -8, -3, 0, -5, -8, -3, 5, -14, 3, -5, -10, 3, -4, -11, 3, -3, -12, 1, -1, -12, 1, 1, -14, -3, 6, -15, 9, -17, 1, 1, -14, -3, 0, -4, -9, -3, 0, -3, -10, -3, 0, -2, -11, -3, 0, -1, -12, 4, -12, -3, 1, -10, 3, -2, -13, -3, 0, 0, -13, 7, -15, -3, 2, -11, -3, 0, 1, -14, 2, -1, -13, -3, 0, 2, -15, 2, 0, -14, -3, 0, 2, -15, -3, 0, -1, -12, -3, 0, -1};
    /**
     * Only used as salt | 0x1c, which is 62 (0x22 | 0x1C = 0x3E), the seed passed for every string
     * that goes to Class.forName.
     */
    private static final int saltValue = 34;
    /**
     * Static, so shared by every instance and by both interpreters: onCreate writes it in case -7,
     * and onSaveInstanceState writes it in case -10 and loads it into ReportState.state in case
     * -14.
     */
    private static int valueA = 0;
    /**
     * Starts at 1 and is read by onCreate in case -6 but written only by onSaveInstanceState in
     * case -15; onSaveInstanceState also reads it in case -9.
     */
    private static int valueB = 1;

    // Builds a string from encodedData and stores it in out[0].
    private static void decode(int lengthKey, short offsetKey, int seed, Object[] out) {
        // Reading starts four entries past offsetKey; the entry at index supplies the step to the
        // second character.
        int index = offsetKey + 4;
        byte[] data = encodedData;
        // Output length is 159 minus lengthKey, so a key of 158 gives one character and 143 gives
        // 16; a key of 159 makes a zero-length buffer whose first store at buffer[0] throws
        // ArrayIndexOutOfBoundsException, and any larger key makes the allocation throw
        // NegativeArraySizeException.
        int length = 159 - lengthKey;
        // The first character is seed + 44; later ones are reached by adding steps, so every
        // string depends on its seed and on all earlier entries in its range.
        int value = seed + 44;
        byte[] buffer = new byte[length];
        int position = 0;
        if (data == null) {
            int start = index + 1;
            value = index + length + 4;
            index = start;
        }
        // The current value is written before the length test, so the last character is stored
        // without reading another table entry, and a one-character string reads none.
        while (true) {
            // The cast keeps only the low eight bits, so the running int can drift past byte range
            // and still wrap to a valid output byte.
            buffer[position] = (byte) value;
            position++;
            if (position == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with the same unsigned value, 0 to 255, so no charset is involved.
                out[0] = new String(buffer, 0);
                return;
            } else {
                byte step = data[index];
                index++;
                // Each step adds the table entry plus 4; for example a current value of 100 and an
                // entry of -3 give 101 for the next character.
                value = value + step + 4;
            }
        }
    }

    /**
     * Rebuilds its opcode program on every call and then interprets it; it ends normally only when
     * case -5 returns, and every escaping Throwable, checked or not, is passed out unchanged
     * through rethrow.
     */
    @Override
    public final void onCreate() {
        try {
            // A new ReportState per call keeps flag, state, payload and error private to this run;
            // only valueA and valueB survive between runs.
            ReportState reportState = new ReportState(this);
            byte[] data = encodedData;
            short targetLength = (short) -data[22];
            byte targetSeed = (byte) data[9];
            Object[] targetOut = new Object[1];
            // The decoded target becomes the receiver of the reflective call at the end of the
            // setup block.
            decode(targetLength, (short) (targetLength | 0xee), targetSeed, targetOut);
            String target = (String) targetOut[0];
            short argumentLength = (short) 158;
            byte argumentSeed = (byte) data[4];
            Object[] argumentOut = new Object[1];
            // Passing 158 as both keys yields a one-character string, so no table entry is read
            // and only argumentSeed decides its value; it is the single argument of the setup
            // call.
            decode(argumentLength, (short) argumentLength, argumentSeed, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            // Any failure while building the program leaves this labelled block with failure set,
            // and the code after the block throws that failure's cause when there is one.
            setup: {
                short typeLength;
                Object[] parts;
                try {
                    Object[] args = {argument};
                    typeLength = (short) 143;
                    int salt = saltValue;
                    Object[] classOut = new Object[1];
                    // Length key 143 gives a 16-character class name; the same arguments are
                    // decoded again for the parameter type, so the method looked up takes one
                    // argument of that same class.
                    decode(typeLength, argumentLength, (byte) (salt | 0x1c), classOut);
                    Class<?> targetClass = Class.forName((String) classOut[0]);
                    Object[] methodOut = new Object[1];
                    // A five-character name (159 - 154) read from offset 177; getMethod matches
                    // the exact name and the single parameter type, so overloads with other
                    // parameter types are not considered.
                    decode((short) 154, (short) 173, (byte) 71, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    Object[] parameterOut = new Object[1];
                    decode(typeLength, argumentLength, (byte) (salt | 0x1c), parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // Method.invoke wraps anything the called method throws in
                    // InvocationTargetException, which is why the failure path unwraps getCause; a
                    // result that is not an Object[] throws ClassCastException inside this try and
                    // is handled the same way.
                    parts = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(target, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break setup;
                }
                // One int slot per part; an empty parts array gives an empty program, so the first
                // program[position] read throws ArrayIndexOutOfBoundsException, which reaches the
                // handler with next equal to 1 and is rethrown.
                int[] program = new int[parts.length];
                int index = 0;
                // Fills program in order; the interpreter loop nested below has no normal exit, so
                // once index reaches parts.length this body runs the interpreter and the outer
                // loop never iterates again.
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int value;
                        try {
                            Object[] args = {part};
                            short wrapperLength = (short) 142;
                            short wrapperKey = (short) 177;
                            int salt = saltValue;
                            Object[] classOut = new Object[1];
                            // Every class and method name is decoded and looked up again for each
                            // part, since nothing is cached between iterations.
                            decode(wrapperLength, wrapperKey, (byte) (salt | 0x1c), classOut);
                            Class<?> wrapperClass = Class.forName((String) classOut[0]);
                            Object[] methodOut = new Object[1];
                            decode((short) 152, (short) 193, (byte) 74, methodOut);
                            String methodName = (String) methodOut[0];
                            Class[] parameterTypes = new Class[1];
                            Object[] parameterOut = new Object[1];
                            decode(typeLength, argumentLength, (byte) (salt | 0x1c), parameterOut);
                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                            // invoke with a null receiver works only for a static method; the part
                            // is its single argument, typed by the same 16-character class decoded
                            // for the setup call.
                            Object wrapped = wrapperClass.getMethod(methodName, parameterTypes).invoke(null, args);
                            Object[] valueClassOut = new Object[1];
                            // Decoded with the same arguments as wrapperClass, so the value method
                            // is looked up on that same class.
                            decode(wrapperLength, wrapperKey, (byte) (salt | 0x1c), valueClassOut);
                            Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                            byte valueSeed = (byte) -encodedData[170];
                            Object[] valueMethodOut = new Object[1];
                            decode((short) 151, (short) 199, valueSeed, valueMethodOut);
                            // The no-argument method must return an Integer; a null result throws
                            // NullPointerException on unboxing and lands in the catch like any
                            // reflective error.
                            value = (Integer) valueClass.getMethod((String) valueMethodOut[0], null).invoke(wrapped, null);
                        } catch (Throwable thrown) {
                            // A failed conversion sets failure and breaks out of the fill loop,
                            // which also ends the setup block before any opcode runs.
                            failure = thrown;
                            break;
                        }
                        program[index] = value;
                        index++;
                        continue;
                    }
                    // Runs the decoded opcode program against the report state.
                    int position = 0;
                    // Each pass runs one instruction: a case that jumps sets position and
                    // continues, a case that breaks falls to position = next, and the loop ends
                    // only by return or throw.
                    while (true) {
                        // next is taken before the instruction runs, so the handler can tell which
                        // instruction failed by the range next falls in.
                        int next = position + 1;
                        try {
                            // The switch uses the value readBits returns for the program entry as
                            // the opcode, not the entry itself.
                            switch (reportState.readBits(program[position])) {
                                case -17:
                                    position = 39;
                                    continue;
                                case -16:
                                    {
                                        // After readBits(24), a nonzero flag jumps to position 1
                                        // and zero jumps to 33.
                                        reportState.readBits(24);
                                        if (reportState.flag != 0) {
                                            position = 1;
                                            continue;
                                        }
                                        position = 33;
                                        continue;
                                    }
                                // state is set to 1 before the first readBits and replaced by the
                                // payload's hashCode after the next one, so readBits(6) runs with
                                // the hash in state; a null payload throws NullPointerException
                                // into the handler.
                                case -15:
                                    {
                                        reportState.state = 1;
                                        reportState.readBits(1);
                                        reportState.readBits(2);
                                        reportState.state = reportState.payload.hashCode();
                                        reportState.readBits(6);
                                        break;
                                    }
                                case -14:
                                    {
                                        reportState.readBits(12);
                                        // The payload must be a Throwable, or the cast throws
                                        // ClassCastException; either way control goes to the
                                        // handler, which may resume or let it escape.
                                        throw (Throwable) reportState.payload;
                                    }
                                case -13:
                                    position = 40;
                                    continue;
                                case -12:
                                    position = 42;
                                    continue;
                                case -11:
                                    {
                                        // A nonzero flag falls through to next; only zero jumps,
                                        // to position 31.
                                        reportState.readBits(17);
                                        if (reportState.flag == 0) {
                                            position = 31;
                                            continue;
                                        }
                                        break;
                                    }
                                case -10:
                                    position = 7;
                                    continue;
                                case -9:
                                    position = 19;
                                    continue;
                                case -8:
                                    {
                                        reportState.readBits(17);
                                        if (reportState.flag == 0) {
                                            position = 18;
                                            continue;
                                        }
                                        break;
                                    }
                                case -7:
                                    {
                                        reportState.state = 1;
                                        reportState.readBits(1);
                                        reportState.readBits(15);
                                        // Stores flag in the static valueA, which a later
                                        // onSaveInstanceState run loads in its case -14.
                                        valueA = reportState.flag;
                                        break;
                                    }
                                case -6:
                                    {
                                        // Loads valueB, as last set by onSaveInstanceState case
                                        // -15 or still 1, into state before readBits(6).
                                        reportState.state = valueB;
                                        reportState.readBits(6);
                                        break;
                                    }
                                case -5:
                                    // The only normal way out of onCreate; the inherited onCreate
                                    // has run only if the program passed through case -2 before
                                    // this.
                                    return;
                                case -4:
                                    position = 20;
                                    continue;
                                case -3:
                                    position = 9;
                                    continue;
                                case -2:
                                    {
                                        // After these calls payload must hold a ReportProcessor;
                                        // another type makes the cast below throw
                                        // ClassCastException and null makes the call throw
                                        // NullPointerException.
                                        reportState.state = 1;
                                        reportState.readBits(1);
                                        reportState.readBits(2);
                                        ((ReportProcessor) (BaseReportHost) reportState.payload).superOnCreate();
                                        break;
                                    }
                                case -1:
                                    position = 4;
                                    continue;
                                default:
                                    // Unlisted opcodes do nothing and move on to the next
                                    // instruction.
                                    break;
                            }
                            position = next;
                        } catch (Throwable thrown) {
                            // Every check here decodes with identical arguments, 19 characters
                            // (159 - 140) from key 236 (140 | 0x60) with seed 62, so all of them
                            // test the same class.
                            short handlerLength = (short) 140;
                            short handlerKey = (short) (handlerLength | 0x60);
                            int salt = saltValue;
                            Object[] classOut = new Object[1];
                            decode(handlerLength, handlerKey, (byte) (salt | 0x1c), classOut);
                            boolean handled = Class.forName((String) classOut[0]).isInstance(thrown);
                            position = 45;
                            // Resulting rule: an instance of the decoded class thrown with next
                            // from 9 to 19 resumes at 45; any Throwable with next from 35 to 39
                            // resumes at 32, instance or not; anything else is rethrown and leaves
                            // onCreate.
                            if (!handled || next < 9 || next > 19) {
                                byte secondSeed = (byte) (salt | 0x1c);
                                Object[] secondOut = new Object[1];
                                decode(handlerLength, handlerKey, secondSeed, secondOut);
                                if (!Class.forName((String) secondOut[0]).isInstance(thrown) || next < 13 || next > 14) {
                                    if (next < 35 || next > 39) {
                                        throw thrown;
                                    }
                                    position = 32;
                                }
                            }
                            // A handled Throwable is kept in error and readBits(27) runs before
                            // the loop resumes; if readBits(27) itself throws, that escapes the
                            // handler and the method.
                            reportState.error = thrown;
                            reportState.readBits(27);
                        }
                    }
                }
            }
            // Reached only through a failed setup or conversion: a Throwable with a cause, such as
            // the InvocationTargetException from Method.invoke, is replaced by that cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Also catches what the handler and the failure path throw, so every exit by exception
            // goes through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs the same setup as onCreate with a differently keyed target, and returns the List found
     * in payload at case -8; the inherited list is fetched only in case -2 and stored in error,
     * not returned directly.
     */
    @Override
    public final List<ReportEntry> onSaveInstanceState() {
        try {
            ReportState reportState = new ReportState(this);
            byte[] data = encodedData;
            // Both target keys come from data[4] here, instead of the negated data[22] and the
            // 0xee mask used by onCreate, so the decoded target comes from a different part of the
            // table.
            short targetLength = (short) data[4];
            byte targetSeed = (byte) data[9];
            Object[] targetOut = new Object[1];
            decode(targetLength, (short) targetLength, targetSeed, targetOut);
            String target = (String) targetOut[0];
            short argumentLength = (short) 158;
            byte argumentSeed = (byte) data[4];
            Object[] argumentOut = new Object[1];
            decode(argumentLength, (short) argumentLength, argumentSeed, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            setup: {
                short typeLength;
                Object[] parts;
                try {
                    Object[] args = {argument};
                    typeLength = (short) 143;
                    int salt = saltValue;
                    Object[] classOut = new Object[1];
                    decode(typeLength, argumentLength, (byte) (salt | 0x1c), classOut);
                    Class<?> targetClass = Class.forName((String) classOut[0]);
                    Object[] methodOut = new Object[1];
                    decode((short) 154, (short) 173, (byte) 71, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    Object[] parameterOut = new Object[1];
                    decode(typeLength, argumentLength, (byte) (salt | 0x1c), parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    parts = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(target, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break setup;
                }
                // As in onCreate, an empty parts array makes the first fetch throw
                // ArrayIndexOutOfBoundsException; with next equal to 1 it matches no handler range
                // and is rethrown.
                int[] program = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int value;
                        try {
                            Object[] args = {part};
                            short wrapperLength = (short) 142;
                            short wrapperKey = (short) 177;
                            int salt = saltValue;
                            Object[] classOut = new Object[1];
                            decode(wrapperLength, wrapperKey, (byte) (salt | 0x1c), classOut);
                            Class<?> wrapperClass = Class.forName((String) classOut[0]);
                            Object[] methodOut = new Object[1];
                            decode((short) 152, (short) 193, (byte) 74, methodOut);
                            String methodName = (String) methodOut[0];
                            Class[] parameterTypes = new Class[1];
                            Object[] parameterOut = new Object[1];
                            decode(typeLength, argumentLength, (byte) (salt | 0x1c), parameterOut);
                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                            Object wrapped = wrapperClass.getMethod(methodName, parameterTypes).invoke(null, args);
                            Object[] valueClassOut = new Object[1];
                            decode(wrapperLength, wrapperKey, (byte) (salt | 0x1c), valueClassOut);
                            Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                            byte valueSeed = (byte) -encodedData[170];
                            Object[] valueMethodOut = new Object[1];
                            decode((short) 151, (short) 199, valueSeed, valueMethodOut);
                            value = (Integer) valueClass.getMethod((String) valueMethodOut[0], null).invoke(wrapped, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        program[index] = value;
                        index++;
                        continue;
                    }
                    // Runs the decoded opcode program against the report state.
                    int position = 0;
                    while (true) {
                        int next = position + 1;
                        try {
                            // Opcodes here run from -21 to -1 with their own cases; only decode
                            // and the reflective setup are shared with onCreate.
                            switch (reportState.readBits(program[position])) {
                                case -21:
                                    position = 44;
                                    continue;
                                case -20:
                                    {
                                        // After readBits(24), a nonzero flag jumps to 17 and zero
                                        // jumps to 40.
                                        reportState.readBits(24);
                                        if (reportState.flag != 0) {
                                            position = 17;
                                            continue;
                                        }
                                        position = 40;
                                        continue;
                                    }
                                case -19:
                                    {
                                        reportState.readBits(12);
                                        throw (Throwable) reportState.payload;
                                    }
                                case -18:
                                    position = 45;
                                    continue;
                                case -17:
                                    position = 47;
                                    continue;
                                case -16:
                                    {
                                        // Uses readBits(21), unlike the 17 of case -11, before
                                        // testing flag; zero jumps to 38 and nonzero falls
                                        // through.
                                        reportState.readBits(21);
                                        if (reportState.flag == 0) {
                                            position = 38;
                                            continue;
                                        }
                                        break;
                                    }
                                case -15:
                                    {
                                        reportState.state = 1;
                                        reportState.readBits(1);
                                        reportState.readBits(15);
                                        // Writes the static valueB that onCreate reads in its case
                                        // -6 and this method reads in case -9.
                                        valueB = reportState.flag;
                                        break;
                                    }
                                case -14:
                                    {
                                        // Loads valueA as last written by case -10 here or case -7
                                        // of onCreate, or 0 if neither has run.
                                        reportState.state = valueA;
                                        reportState.readBits(6);
                                        break;
                                    }
                                case -13:
                                    position = 1;
                                    continue;
                                case -12:
                                    position = 29;
                                    continue;
                                case -11:
                                    {
                                        reportState.readBits(17);
                                        if (reportState.flag == 0) {
                                            position = 28;
                                            continue;
                                        }
                                        break;
                                    }
                                case -10:
                                    {
                                        reportState.state = 1;
                                        reportState.readBits(1);
                                        reportState.readBits(15);
                                        valueA = reportState.flag;
                                        break;
                                    }
                                case -9:
                                    {
                                        reportState.state = valueB;
                                        reportState.readBits(6);
                                        break;
                                    }
                                case -8:
                                    {
                                        reportState.readBits(12);
                                        // The raw List cast checks only that payload is a List or
                                        // null; element types go unchecked, so a non-ReportEntry
                                        // element fails only where a caller reads it.
                                        return (List) reportState.payload;
                                    }
                                case -7:
                                    position = 19;
                                    continue;
                                case -6:
                                    position = 30;
                                    continue;
                                case -5:
                                    {
                                        // Cases -5 and -3 both put the result of an outside static
                                        // call in error before readBits(3), the same pairing case
                                        // -2 uses for the inherited list.
                                        reportState.error = ReportIdSource.create();
                                        reportState.readBits(3);
                                        break;
                                    }
                                case -4:
                                    {
                                        // state is 2 before the readBits calls, and payload is
                                        // read after each readBits(2): the first becomes the
                                        // receiver and the second the single argument of a decoded
                                        // method whose Boolean result sets state to 1 or 0.
                                        reportState.state = 2;
                                        reportState.readBits(1);
                                        reportState.readBits(2);
                                        Object first = reportState.payload;
                                        reportState.readBits(2);
                                        Object second = reportState.payload;
                                        int result;
                                        try {
                                            Object[] args = {second};
                                            int salt = saltValue;
                                            Object[] classOut = new Object[1];
                                            // The receiver type is a 14-character class name (159
                                            // - 145), and the parameter type reuses typeLength 143
                                            // with key 221, so it comes from a different stretch
                                            // of the table than the setup parameter type.
                                            decode((short) 145, (short) 206, (byte) (salt | 0x1c), classOut);
                                            Class<?> compareClass = Class.forName((String) classOut[0]);
                                            // The seed is one more than table entry 2, and the
                                            // name has 159 - 156 = 3 characters.
                                            byte methodSeed = (byte) (encodedData[2] + 1);
                                            Object[] methodOut = new Object[1];
                                            decode((short) 156, (short) 219, methodSeed, methodOut);
                                            String methodName = (String) methodOut[0];
                                            Class[] parameterTypes = new Class[1];
                                            Object[] parameterOut = new Object[1];
                                            decode(typeLength, (short) 221, (byte) (salt | 0x1c), parameterOut);
                                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                                            // first must be an instance of compareClass or invoke
                                            // throws IllegalArgumentException, and a null Boolean
                                            // throws NullPointerException when booleanValue is
                                            // called.
                                            result = ((Boolean) compareClass.getMethod(methodName, parameterTypes).invoke(first, args))
                                                    .booleanValue() ? 1 : 0;
                                        } catch (Throwable thrown) {
                                            // Failures are unwrapped to their cause and thrown
                                            // into the interpreter's handler, so case -4 errors
                                            // follow the same handler ranges as any other
                                            // instruction.
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        }
                                        reportState.state = result;
                                        reportState.readBits(6);
                                        break;
                                    }
                                case -3:
                                    {
                                        reportState.error = ReportFinalizer.read();
                                        reportState.readBits(3);
                                        break;
                                    }
                                case -2:
                                    {
                                        // Same bridge as onCreate case -2: payload must be a
                                        // ReportProcessor, and the inherited list goes into error
                                        // before readBits(3) rather than being returned.
                                        reportState.state = 1;
                                        reportState.readBits(1);
                                        reportState.readBits(2);
                                        reportState.error = ((ReportProcessor) (BaseReportHost) reportState.payload)
                                                .superOnSaveInstanceState();
                                        reportState.readBits(3);
                                        break;
                                    }
                                case -1:
                                    position = 13;
                                    continue;
                                default:
                                    break;
                            }
                            position = next;
                        } catch (Throwable thrown) {
                            // Every check below decodes the same 19-character name, so all compare
                            // against one class and differ only in the range of next.
                            short handlerLength = (short) 140;
                            short handlerKey = (short) (handlerLength | 0x60);
                            int salt = saltValue;
                            Object[] classOut = new Object[1];
                            decode(handlerLength, handlerKey, (byte) (salt | 0x1c), classOut);
                            // Resulting rule: an instance of that class resumes at 50 when next is
                            // 4, 5, 8 or 9, and at 49 when next is 6, 10, 30 or 31; any Throwable
                            // with next from 41 to 44 resumes at 39; anything else is rethrown out
                            // of the method.
                            if (Class.forName((String) classOut[0]).isInstance(thrown) && next >= 4 && next <= 5) {
                                position = 50;
                            } else {
                                byte secondSeed = (byte) (salt | 0x1c);
                                Object[] secondOut = new Object[1];
                                decode(handlerLength, handlerKey, secondSeed, secondOut);
                                boolean handled = Class.forName((String) secondOut[0]).isInstance(thrown);
                                // 49 is set before the remaining checks so the branches that pass
                                // without reassigning it, next 6, 10, 30 and 31, keep that
                                // position.
                                position = 49;
                                if (!handled || next < 5 || next > 6) {
                                    byte thirdSeed = (byte) (salt | 0x1c);
                                    Object[] thirdOut = new Object[1];
                                    decode(handlerLength, handlerKey, thirdSeed, thirdOut);
                                    if (Class.forName((String) thirdOut[0]).isInstance(thrown) && next >= 8 && next <= 9) {
                                        position = 50;
                                    } else {
                                        byte fourthSeed = (byte) (salt | 0x1c);
                                        Object[] fourthOut = new Object[1];
                                        decode(handlerLength, handlerKey, fourthSeed, fourthOut);
                                        if (!Class.forName((String) fourthOut[0]).isInstance(thrown) || next < 9 || next > 10) {
                                            byte fifthSeed = (byte) (salt | 0x1c);
                                            Object[] fifthOut = new Object[1];
                                            decode(handlerLength, handlerKey, fifthSeed, fifthOut);
                                            if (!Class.forName((String) fifthOut[0]).isInstance(thrown) || next < 30 || next > 31) {
                                                if (next < 41 || next > 44) {
                                                    throw thrown;
                                                }
                                                position = 39;
                                            }
                                        }
                                    }
                                }
                            }
                            reportState.error = thrown;
                            reportState.readBits(27);
                        }
                    }
                }
            }
            // As in onCreate, only a failed setup or conversion arrives here.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the original Throwable is thrown unchanged; no
     * RuntimeException is ever returned, the type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the interpreter run the inherited onCreate on the ReportProcessor held in payload;
     * calling onCreate on it directly would run this final override again.
     */
    private void superOnCreate() {
        super.onCreate();
    }

    /**
     * Raw-typed bridge to the inherited onSaveInstanceState; case -2 stores its result in
     * ReportState.error, not in the caller's return value.
     */
    private List superOnSaveInstanceState() {
        return super.onSaveInstanceState();
    }
}
