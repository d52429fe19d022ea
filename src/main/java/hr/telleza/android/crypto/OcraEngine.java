/*
 * Computes one-time passwords and OCRA challenge-response values for token records held in a
 * RecordStore. Each public entry point looks up a DataRecord by a type level and an id, rejects a
 * missing record with error 9, and reads suite, key, counter and time settings from the record's
 * attributes. OcraSuiteParser derives counter, timestamp and time-step settings from the suite
 * text. The code is then computed by OcraCalculator or OtpCalculator. When a counter is in use, it
 * is incremented and written back after each computation, so the next call uses the next value.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Random;

import common.AttributeValue;
import common.ChallengeSpec;
import app.DecodeState;
import common.DataRecord;
import common.DecimalValue;
import common.ErrorCodeException;
import common.MemoryCleaner;
import common.RecordStore;
import o.ClassResolver;
import common.TextBuffer;
import common.TokenEngine;

import hr.telleza.android.otp.TokenConstants.AutofocusLevels;
import hr.telleza.android.otp.TokenConstants.ExtendedPresets;
import hr.telleza.android.otp.TokenConstants.ReaderPresets;

/**
 * Engine bound to a single RecordStore; apart from the constructor it keeps no state between calls
 * except the records it updates in that store.
 */
public final class OcraEngine implements TokenEngine {
    /**
     * Character table that decode maps and then reads cells from during pair substitution; when it
     * is null, the mapping step is skipped.
     */
    private static char[] encodedChars = {};
    /**
     * Seed that decode maps through the resolved helper to get the table width.
     */
    private static char seedChar = '\u6565';
    /**
     * Store that every lookup, counter write-back and reset works on.
     */
    private RecordStore source;

    // Decodes an obfuscated string with a digraph substitution table.
    private static void decode(byte offset, char[] input, int length, Object[] out) {
        // Each helper method is looked up by reflection once and then reused from
        // ClassResolver.methodCache under an integer key. Any failure jumps out of the labelled
        // block so that the real cause can be rethrown.
        try {
            DecodeState state = new DecodeState();
            char[] table = encodedChars;
            Integer charMethodKey = -449119906;
            Throwable failure;
            decoding: {
                // Maps every table character through the cached helper into a fresh array, and
                // later lookups use that mapped copy.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char tableChar = table[index];
                        char mappedChar;
                        try {
                            Object[] arguments = {(int) tableChar};
                            Object method = ClassResolver.methodCache.get(charMethodKey);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ClassResolver.loadClass((packedPosition
                                        < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 9784,
                                        (char) (59137 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                        19 - Color.argb(0, 0, 0, 0))).getMethod("", int.class);
                                ClassResolver.methodCache.put(charMethodKey, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                // The seed character goes through the same helper, and the result is used as the
                // row width of the table, so an index is row * width + column.
                char seed = seedChar;
                char width;
                try {
                    Object[] arguments = {(int) seed};
                    Object method = ClassResolver.methodCache.get(charMethodKey);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ClassResolver.loadClass((scrollFriction > 0.0F
                                ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9783,
                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 59137),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 19)).getMethod("", int.class);
                        ClassResolver.methodCache.put(charMethodKey, method);
                    }
                    width = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                char[] result = new char[length];
                int pairLength;
                // For an odd length, the final unpaired character is only shifted down by offset,
                // and pairing covers the even-length prefix. For example, with length 9, index 8
                // is shifted and indices 0 to 7 form four pairs.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (input[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // A pair of identical characters cannot be substituted by position, so
                        // both characters are just shifted down by offset.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - offset);
                            result[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int column;
                            try {
                                Object[] arguments = {state, state, (int) width, state, state, (int) width,
                                        state, state, (int) width, state, state, (int) width, state};
                                Object method = ClassResolver.methodCache.get(895590730);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 9379;
                                    char classKey = (char) (18621 - View.MeasureSpec.getSize(0));
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ClassResolver.loadClass(classId, classKey,
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 23))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ClassResolver.methodCache.put(895590730, method);
                                }
                                // The row and column fields of state are not set in this method
                                // before they are read, so they come from this helper, which
                                // receives state; its result is compared with the second
                                // character's column.
                                column = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            // Both characters are in the same column. The first target index comes
                            // from a second helper, and the second is computed directly from the
                            // second row and column.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] arguments = {state, state, (int) width, (int) width, state, state,
                                            (int) width, (int) width, state, (int) width, state};
                                    Object method = ClassResolver.methodCache.get(1250943597);
                                    if (method == null) {
                                        long uptime = SystemClock.uptimeMillis();
                                        long uptime1 = SystemClock.uptimeMillis();
                                        method = ((Class) ClassResolver.loadClass(10428
                                                - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                                (char) ((uptime1 < 0L ? -1 : uptime1 == 0L ? 0 : 1) + 65085),
                                                42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ClassResolver.methodCache.put(1250943597, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Both characters are in the same row, so each column moves one
                                // step left and wraps; adding width - 1 before the modulo keeps
                                // the value non-negative. With width 5, column 0 becomes 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                // Different row and column: each character takes its own row and
                                // the other character's column, i.e. the opposite corners of their
                                // rectangle.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                for (int i = 0; i < length; i++) {
                    // Every output character, paired or not, is finally XORed with the same mask
                    // before the String is built.
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Reflection wraps exceptions from the invoked method, so the underlying cause is
            // rethrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the maximum challenge length from the suite's Q field, searching only after the first
     * colon. For "OCRA-1:HOTP-SHA1-6:QN08", lowercasing and cutting after the colon gives
     * "hotp-sha1-6:qn08". The first 'q' is found, its format letter is skipped, and the two digits
     * "08" give 8.
     */
    private static int readQLength(DataRecord record) throws ErrorCodeException {
        TextBuffer suite = new TextBuffer(record.getAttribute(((ExtendedPresets) null).preset11.value));
        suite = suite.toLowerCase();
        TextBuffer dataInput = suite.substring(suite.indexOf(':') + 1, suite.length());

        int i = dataInput.indexOf('q', 0);
        if (i == -1) {
            throw new RuntimeException("Mandatory Q missing in OCRA suite");
        }
        dataInput = dataInput.substring(i + 2, i + 4);
        return new DecimalValue(dataInput).intValue();
    }

    /**
     * Turns a missing record into error code 9, so callers can dereference the record afterwards.
     */
    private static void requireNotNull(DataRecord record) throws ErrorCodeException {
        if (record == null) {
            throw new ErrorCodeException(9);
        }
    }

    /**
     * Shared path for splitZones and computeWithKeys; it always looks the record up at level3.
     */
    private TextBuffer computeSuite(TextBuffer[] challenges, TextBuffer id) throws ErrorCodeException {
        return generate(challenges, ((AutofocusLevels) null).level3, id);
    }

    /**
     * Builds an OCRA response from one or more challenges. It validates them, concatenates them,
     * derives the time factor, computes the response and then advances the stored counter if the
     * suite uses one.
     */
    private TextBuffer generate(TextBuffer[] challenges, AttributeValue type, TextBuffer id) throws ErrorCodeException {
        DataRecord record = this.source.find(type, id);
        requireNotNull(record);
        // A null or empty challenge array, a null element and an element longer than the Q length
        // all give error -151.
        if ((challenges == null) || (challenges.length == 0)) {
            throw new ErrorCodeException(-151);
        }
        int qLength = readQLength(record);
        TextBuffer data = new TextBuffer();
        for (int i = 0; i < challenges.length; i++) {
            if (challenges[i] == null) {
                throw new ErrorCodeException(-151);
            }
            if (challenges[i].length() > qLength) {
                throw new ErrorCodeException(-151);
            }
            // Challenges are joined in array order, so their order changes the data passed to the
            // calculator.
            data = data.append(challenges[i], true);
        }
        boolean hasCounter = OcraSuiteParser.hasCounter(record);
        boolean hasTimestamp = OcraSuiteParser.hasTimestamp(record);
        long currentTime = System.currentTimeMillis();
        // The time factor is whole seconds divided by the suite's time step; for example, 90,000
        // ms with a 30 s step gives 3. Without a T field it is 0.
        long timeFactor = hasTimestamp ? currentTime / 1000L / OcraSuiteParser.parseTimeStep(record) : 0L;
        TextBuffer response;
        try {
            // Passes the suite text, the key bytes read from preset04, the counter attribute, the
            // joined challenges and the time factor; any IllegalArgumentException from the
            // calculator becomes error -151.
            response = new TextBuffer(OcraCalculator.computeOcra(new TextBuffer(record.getValue(((ExtendedPresets) null).preset11)), ((((ExtendedPresets) null).preset04 != null) && (((ExtendedPresets) null).preset04.value != null) ? record.getAttribute(((ExtendedPresets) null).preset04.value) : null).getBytes(PassthroughCipher.getInstance(), null), (((ExtendedPresets) null).preset07 != null) && (((ExtendedPresets) null).preset07.value != null) ? record.getAttribute(((ExtendedPresets) null).preset07.value) : null, data, null, null, Long.valueOf(timeFactor), false));
        } catch (IllegalArgumentException e) {
            throw new ErrorCodeException(-151);
        }
        // The counter is incremented only after a response has been produced, so a failed
        // calculation leaves the stored counter unchanged.
        if (hasCounter) {
            AttributeValue counter = (((ExtendedPresets) null).preset07 != null) && (((ExtendedPresets) null).preset07.value != null) ? record.getAttribute(((ExtendedPresets) null).preset07.value) : null;
            counter.increment();
            record.setAttribute(((ExtendedPresets) null).preset07.value, counter, null, true);
        }
        return response;
    }

    /**
     * Throws -150 unless the record's preset03 attribute equals ReaderPresets.preset01; the time
     * queries below accept only that kind.
     */
    private static void checkAlgorithm(DataRecord record) throws ErrorCodeException {
        if (!((((ExtendedPresets) null).preset03 != null) && (((ExtendedPresets) null).preset03.value != null) ? record.getAttribute(((ExtendedPresets) null).preset03.value) : null).equals(((ReaderPresets) null).preset01.value)) {
            throw new ErrorCodeException(-150);
        }
    }

    /**
     * The store is kept as given; every later lookup and counter update goes through it.
     */
    public OcraEngine(RecordStore source) {
        this.source = source;
    }

    /**
     * Computes from several challenges at once, in the order given; the same path as splitZones,
     * which wraps a single challenge.
     */
    public final TextBuffer computeWithKeys(TextBuffer[] challenges, TextBuffer id) throws ErrorCodeException {
        return computeSuite(challenges, id);
    }

    /**
     * Produces an OTP for the level1 record. When preset03 matches ReaderPresets.preset01, the
     * moving factor is the current seconds divided by the session time, so it changes once per
     * step. Otherwise the stored counter attribute is used.
     */
    @Override
    public final TextBuffer encodeZone(TextBuffer id) throws ErrorCodeException {
        DataRecord record = this.source.find(((AutofocusLevels) null).level1, id);
        requireNotNull(record);
        long timeFactor = System.currentTimeMillis();
        AttributeValue counter;
        if (((((ExtendedPresets) null).preset03 != null) && (((ExtendedPresets) null).preset03.value != null) ? record.getAttribute(((ExtendedPresets) null).preset03.value) : null).equals(((ReaderPresets) null).preset01.value)) {
            counter = AttributeValue.fromLong(timeFactor / 1000L / OcraSuiteParser.readSessionTime(record));
        } else {
            counter = record.getAttribute(((ExtendedPresets) null).preset07.value);
        }
        // The key bytes come from preset04, and the counter and the preset08, preset09 and
        // preset10 attributes are passed unchanged to OtpCalculator.
        TextBuffer response = new TextBuffer(OtpCalculator.computeOtp(((((ExtendedPresets) null).preset04 != null) && (((ExtendedPresets) null).preset04.value != null) ? record.getAttribute(((ExtendedPresets) null).preset04.value) : null).getBytes(PassthroughCipher.getInstance(), null), counter, (((ExtendedPresets) null).preset08 != null) && (((ExtendedPresets) null).preset08.value != null) ? record.getAttribute(((ExtendedPresets) null).preset08.value) : null, (((ExtendedPresets) null).preset09 != null) && (((ExtendedPresets) null).preset09.value != null) ? record.getAttribute(((ExtendedPresets) null).preset09.value) : null, (((ExtendedPresets) null).preset10 != null) && (((ExtendedPresets) null).preset10.value != null) ? record.getAttribute(((ExtendedPresets) null).preset10.value) : null));
        // Only when preset03 matches ReaderPresets.preset02 is the stored counter advanced and
        // saved after the OTP is computed; the time-based kind never touches it.
        if (((((ExtendedPresets) null).preset03 != null) && (((ExtendedPresets) null).preset03.value != null) ? record.getAttribute(((ExtendedPresets) null).preset03.value) : null).equals(((ReaderPresets) null).preset02.value)) {
            counter.increment();
            record.setAttribute(((ExtendedPresets) null).preset07.value, counter, null, true);
        }
        return response;
    }

    /**
     * Answers a single OCRA challenge for the level2 record. Unlike generate, it does not check
     * the challenge against the Q length, it passes a null time factor when the suite has no T
     * field, and it reports calculator failures as -152.
     */
    @Override
    public final TextBuffer mergeZones(TextBuffer challenge, TextBuffer id) throws ErrorCodeException {
        DataRecord record = this.source.find(((AutofocusLevels) null).level2, id);
        requireNotNull(record);

        boolean hasCounter = OcraSuiteParser.hasCounter(record);
        boolean hasTimestamp = OcraSuiteParser.hasTimestamp(record);
        long currentTime = System.currentTimeMillis();
        long timeFactor = hasTimestamp ? currentTime / 1000L / OcraSuiteParser.parseTimeStep(record) : 0L;
        TextBuffer response;
        try {
            response = new TextBuffer(OcraCalculator.computeOcra(new TextBuffer(record.getValue(((ExtendedPresets) null).preset11)), ((((ExtendedPresets) null).preset04 != null) && (((ExtendedPresets) null).preset04.value != null) ? record.getAttribute(((ExtendedPresets) null).preset04.value) : null).getBytes(PassthroughCipher.getInstance(), null), (((ExtendedPresets) null).preset07 != null) && (((ExtendedPresets) null).preset07.value != null) ? record.getAttribute(((ExtendedPresets) null).preset07.value) : null, challenge, null, null, hasTimestamp ? Long.valueOf(timeFactor) : null, false));
        } catch (IllegalArgumentException e) {
            throw new ErrorCodeException(-152);
        }
        if (hasCounter) {
            AttributeValue counter = (((ExtendedPresets) null).preset07 != null) && (((ExtendedPresets) null).preset07.value != null) ? record.getAttribute(((ExtendedPresets) null).preset07.value) : null;
            counter.increment();
            record.setAttribute(((ExtendedPresets) null).preset07.value, counter, null, true);
        }
        return response;
    }


    /**
     * Overwrites the preset04 bytes of each record whose preset02 type is one of the four levels
     * with fresh random bytes of the same length. Records of any other type, and records without
     * that attribute, are skipped.
     */
    @Override
    public final void reset() {
        try {
            SecureRandom random = new SecureRandom();
            for (DataRecord record : this.source.records) {
                AttributeValue type = ((ExtendedPresets) null).preset02 != null && ((ExtendedPresets) null).preset02.value != null ? record.getAttribute(((ExtendedPresets) null).preset02.value) : null;
                if (!((type.equals(((AutofocusLevels) null).level1)) || (type.equals(((AutofocusLevels) null).level2)) || (type.equals(((AutofocusLevels) null).level3)) || (type.equals(((AutofocusLevels) null).level4)))) {
                    continue;
                }
                AttributeValue zone = (((ExtendedPresets) null).preset04 != null) && (((ExtendedPresets) null).preset04.value != null) ? record.getAttribute(((ExtendedPresets) null).preset04.value) : null;
                if (zone == null) {
                    continue;
                }
                try {
                    // The buffer size matches the existing value, so the stored length of the
                    // attribute stays the same after it is replaced.
                    byte[] randomBytes = new byte[zone.length()];
                    try {
                        Object[] arguments = {randomBytes};
                        byte offset = (byte) (51 - (android.os.Process.myPid() >> 22));
                        char[] encoded = {};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8;
                        Object[] decoded = new Object[1];
                        // Produces the name of the Random method that fills the buffer; the call
                        // then goes to the SecureRandom instance through reflection.
                        decode(offset, encoded, length, decoded);
                        // Calls a Random method, whose name is decoded at runtime, on the buffer.
                        Random.class.getMethod((String) decoded[0], byte[].class).invoke(random, arguments);
                    } catch (Throwable e) {
                        // Unwraps the reflective call's exception so the real cause reaches the
                        // outer handler.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After the bytes are stored, the local copy is wiped. An ErrorCodeException
                    // on one record is dropped, so the remaining records are still processed.
                    zone.setBytes(randomBytes, PassthroughCipher.getInstance(), null);
                    MemoryCleaner.wipe(randomBytes);
                } catch (ErrorCodeException ignored) {
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any other Throwable unchecked, so reset needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns what a challenge should look like for the level3 record: the question part of its
     * suite and the Q length from readQLength.
     */
    @Override
    public final ChallengeSpec decodeZone(TextBuffer id) throws ErrorCodeException {
        DataRecord record = this.source.find(((AutofocusLevels) null).level3, id);
        requireNotNull(record);

        int qLength = readQLength(record);

        return new ChallengeSpec(OcraCalculator.getQuestionSuite(new TextBuffer(record.getValue(((ExtendedPresets) null).preset11))), qLength);
    }

    /**
     * Returns the seconds already elapsed in the current time step, i.e. now modulo the session
     * time; for example, 125 s with a 60 s step gives 125 - 2 * 60 = 5.
     */
    public final long getTimeRemainder(TextBuffer id) throws ErrorCodeException {
        DataRecord record = this.source.find(((AutofocusLevels) null).level1, id);
        requireNotNull(record);
        checkAlgorithm(record);
        long now = System.currentTimeMillis() / 1000L;
        return now - AttributeValue.fromLong((now / OcraSuiteParser.readSessionTime(record))).longValue() * OcraSuiteParser.readSessionTime(record);
    }

    /**
     * Returns the session time of a time-based level1 record, or 60 when preset06 is absent; other
     * kinds are rejected with -150.
     */
    public final long getTimeStep(TextBuffer id) throws ErrorCodeException {
        DataRecord record = this.source.find(((AutofocusLevels) null).level1, id);
        requireNotNull(record);
        checkAlgorithm(record);
        return OcraSuiteParser.readSessionTime(record);
    }

    /**
     * Wraps one challenge in an array so that it goes through the same length checks and counter
     * update as computeWithKeys.
     */
    @Override
    public final TextBuffer splitZones(TextBuffer challenge, TextBuffer id)
            throws ErrorCodeException {
        return computeSuite(new TextBuffer[]{challenge}, id);
    }

    /**
     * Reports the name of the backing store.
     */
    @Override
    public final String getName() {
        return this.source.getName();
    }

    /**
     * Type erasure lets any Throwable, checked or not, be thrown without being declared. The
     * RuntimeException return type only allows callers to write "throw sneakyThrow(...)", since
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
