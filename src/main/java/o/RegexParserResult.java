package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.StreamCorruptedException;
import java.lang.reflect.Constructor;

/**
 * Subclasses supply getName, getVersion, the data factories and the verifyLock/verifyUnlock
 * checks; everything else here is static plumbing that calls back into those methods.
 */
public abstract class RegexParserResult {
    // Counters that drive the opaque branch checks below.
    private static int sequence = 1;
    /**
     * Read once when the class initializes; readImpl uses it to pick which cached constructor
     * builds the token, and write(Object[]) uses it to choose between its two deserialization
     * routes.
     */
    private static final int VARIANT = getOsFile.variant;
    /**
     * Partner counter to sequence: methods read one counter, add a constant and store the result
     * mod 128 in the other, so the two values leapfrog across calls and threads share them.
     */
    private static int branch;
    /**
     * Verdict of the last lock or unlock on this instance; it starts false and only lockImpl and
     * unlockImpl write it.
     */
    private boolean read = false;

    static {
        int current = RegexParserResult.sequence;
        // With sequence at 1: (1 | 10) << 1 is 22, minus 1 ^ 10 = 11, minus 1 gives 10, so branch
        // starts at 10 and the even result skips the division below.
        int next = ((current | 0xa) << 1) - (current ^ 0xa) - 1;
        branch = next % 128;
        if (next % 2 != 0) {
            int crash = 14 / 0;
        }
    }

    // Selects the implementation from the two keys.
    public static Object read(Object[] args, int key, int offset, int salt) {
        int notSalt = ~salt;
        int notKey = ~key;
        int notOffset = ~offset;
        int notKeyOrOffset = notKey | notOffset;
        int notSaltOrOffset = notSalt | notOffset;
        // Evaluated bit by bit, each position adds key bit plus offset bit whatever the salt bit
        // is (key 1, offset 1, salt 0 gives 193 + 193 - 192 - 384 + 192 = 2; key 0, offset 0, salt
        // 0 gives -192 + 192 = 0), so selector equals key + offset; lock passes 443362527 and
        // -443362523, which gives 4.
        int selector = key * 193 + offset * 193 + (~(notKey | offset) | notSalt) * -192
                + (~notSaltOrOffset | ~notKeyOrOffset) * -384
                + (~(key | offset | salt) | (~(notSaltOrOffset | key) | ~(notKeyOrOffset | salt))) * 192;
        // Selector 1 runs write (values to a result), 2 runs toObjectInputStream, 3 unlockImpl, 4
        // lockImpl, 5 isReadImpl, and any other value, including the 0 used by
        // read(ObjectInputStream), falls through to readImpl.
        return selector != 1
                ? selector != 2
                ? selector != 3
                ? selector != 4 ? selector != 5 ? readImpl(args) : isReadImpl(args)
                : lockImpl(args) : unlockImpl(args)
                : toObjectInputStream(args) : write(args);
    }

    public RegexParserResult() {}

    /**
     * The byte argument is ignored; like the no-argument constructor it leaves the read flag
     * false.
     */
    public RegexParserResult(byte b) {}

    /**
     * args must be {RegexParserResult, stringDataNativeGet, checkForPreviousCrash} in that order,
     * as lock builds it; a wrong element type fails with ClassCastException before any counter
     * changes.
     */
    private static Object lockImpl(Object[] args) {
        RegexParserResult result = (RegexParserResult) args[0];
        stringDataNativeGet data = (stringDataNativeGet) args[1];
        checkForPreviousCrash crash = (checkForPreviousCrash) args[2];
        int zero = 2 % 2;
        int current = RegexParserResult.sequence;
        int doubled = (current | 0x47) << 1;
        int negated = -(~current & 0x47 | current & ~0x47);
        // doubled + negated is 2 * (sequence | 0x47) - (sequence ^ 0x47), which equals sequence +
        // 0x47; from sequence 1 that is 142 - 70 = 72, even, so the LOCK write below runs.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        branch = next % 128;
        // An odd value takes this path: it calls getName and then throws NullPointerException,
        // leaving the read flag unchanged and writing nothing.
        if (next % 2 != 0) {
            boolean enabled = getOsFile.enabled;
            checkForPreviousCrash.Mode mode = checkForPreviousCrash.Mode.LOCK;
            result.getName();
            throw null;
        }
        boolean enabled = getOsFile.enabled;
        // crash.write receives the LOCK mode, the caller's data and this result's name and
        // version; the bytes it returns are the only input verifyLock gets.
        byte[] bytes = crash.write(checkForPreviousCrash.Mode.LOCK, data, result.getName(),
                result.getVersion());
        int afterWrite = RegexParserResult.sequence;
        int both = afterWrite & 0x73;
        int writeDoubled = (afterWrite ^ 0x73 | both) << 1;
        int writeNegated = -((afterWrite | 0x73) & ~both);
        // (a & b) + (a | b) equals a + b, so this is sequence + 0x73. Both parity paths store the
        // verifyLock result.
        int writeNext = (writeDoubled & writeNegated) + (writeNegated | writeDoubled);
        branch = writeNext % 128;
        if (writeNext % 2 != 0) {
            result.read = result.verifyLock(bytes);
        } else {
            int value = result.verifyLock(bytes) ? 1 : 0;
            int low = value & 1;
            // true gives (0 | 1) & 1 & 1 = 1, and false gives (1 | 0) & 0 & 1 = 0.
            result.read = ((value ^ 1 | low) & low & 1) != 0;
        }
        boolean enabledAgain = getOsFile.enabled;
        // -2 - ~x equals x - 1, so last is sequence + 55; it only moves branch and has no effect
        // on the return.
        int last = -2 - ~(RegexParserResult.sequence + 56);
        branch = last % 128;
        int lastParity = last % 2;
        return null;
    }

    /**
     * Same argument layout as lockImpl, but the parity test comes before the write and is
     * reversed: an even counter throws, an odd one stores the verdict of verifyUnlock.
     */
    private static Object unlockImpl(Object[] args) {
        RegexParserResult result = (RegexParserResult) args[0];
        stringDataNativeGet data = (stringDataNativeGet) args[1];
        checkForPreviousCrash crash = (checkForPreviousCrash) args[2];
        int zero = 2 % 2;
        System.identityHashCode(result);
        System.identityHashCode(result);
        boolean enabled = getOsFile.enabled;
        checkForPreviousCrash.Mode mode = checkForPreviousCrash.Mode.UNLOCK;
        String name = result.getName();
        int counter = branch;
        // (c & 0x74) + (c | 0x74) is c + 0x74, so next is branch + 115; with branch 10 that is
        // 125, odd, so the normal path runs.
        int next = (counter & 0x74) + (counter | 0x74) - 1;
        RegexParserResult.sequence = next % 128;
        // On this path crash.write is still called with UNLOCK before the exception, while the
        // read flag keeps its old value.
        if (next % 2 == 0) {
            crash.write(mode, data, name, result.getVersion());
            throw null;
        }
        byte[] bytes = crash.write(mode, data, name, result.getVersion());
        int current = RegexParserResult.sequence;
        int both = current & 9;
        int either = current | 9;
        // (a & b) ^ (a | b) is a ^ b, and a ^ b plus twice a & b is a + b, so afterWrite is
        // sequence + 9.
        int afterWrite = (both ^ either) + ((either & both) << 1);
        branch = afterWrite % 128;
        int parity = afterWrite % 2;
        // The flag is stored without inversion here, as in lockImpl.
        result.read = result.verifyUnlock(bytes);
        boolean enabledAgain = getOsFile.enabled;
        int lastCounter = branch;
        // The sum of the and and the or gives branch + 0x61; an even value throws, but only after
        // the flag has been stored.
        int last = (lastCounter & 0x61) + (lastCounter | 0x61);
        RegexParserResult.sequence = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return null;
    }

    private static Object isReadImpl(Object[] args) {
        RegexParserResult result = (RegexParserResult) args[0];
        int zero = 2 % 2;
        int counter = branch;
        // next is branch + 5 and becomes sequence; with branch 10 it is 15, odd, so the flag is
        // returned and branch becomes 15 + 15 = 30.
        int next = (counter & 5) + (counter | 5);
        int state = next % 128;
        sequence = state;
        int parity = next % 2;
        boolean read = result.read;
        if (parity == 0) {
            throw null;
        }
        state += 15;
        branch = state % 128;
        int afterParity = state % 2;
        // Autoboxed to Boolean for the dispatcher; isRead unboxes it, so callers see the last
        // stored verdict or the initial false.
        return read;
    }

    /**
     * index is ignored; the counters move (branch from sequence + 61, then sequence from branch +
     * 41) around a call to getTypeChar, whose own parity check decides between returning 'n' and
     * throwing.
     */
    public char read(int index) {
        int zero = 2 % 2;
        int next = sequence + 61;
        branch = next % 128;
        int parity = next % 2;
        char c = getTypeChar();
        int after = branch + 41;
        sequence = after % 128;
        int afterParity = after % 2;
        return c;
    }

    /**
     * index is ignored; the result is the subclass's getData(), and next here is sequence + 0x53.
     */
    public stringDataNativeGet write(int index) {
        int zero = 2 % 2;
        int current = RegexParserResult.sequence;
        int next = (current & 0x53) + (current | 0x53);
        branch = next % 128;
        int parity = next % 2;
        stringDataNativeGet data = getData();
        if (parity != 0) {
            int crash = 18 / 0;
        }
        int afterState = RegexParserResult.sequence;
        int both = afterState & 0x7d;
        int either = -(-(afterState ^ 0x7d | both));
        // either is just sequence | 0x7d, and twice the or minus the xor equals sequence + 0x7d,
        // stored in branch.
        int after = ((both | either) << 1) - (either ^ both);
        branch = after % 128;
        int afterParity = after % 2;
        return data;
    }

    /**
     * index is ignored; next is sequence + 0x37, an even value returns getData(name), an odd one
     * calls it and then throws NullPointerException.
     */
    public stringDataNativeGet getData(String name, int index) {
        int zero = 2 % 2;
        int current = RegexParserResult.sequence;
        int both = current & 0x37;
        int either = -(-(current ^ 0x37 | both));
        int next = ((both | either) << 1) - (either ^ both);
        branch = next % 128;
        if (next % 2 != 0) {
            getData(name);
            ((Object) null).hashCode();
            throw null;
        }
        return getData(name);
    }

    /**
     * Delegates to createData(name) and ignores index; sequence is first set from branch + 105 and
     * then overwritten from branch + 25.
     */
    public stringDataNativeGet write(String name, int index) {
        int zero = 2 % 2;
        int next = branch + 105;
        sequence = next % 128;
        int parity = next % 2;
        stringDataNativeGet data = createData(name);
        int counter = branch;
        // (c ^ 0x1a) plus twice (c & 0x1a) is c + 0x1a, so after is branch + 25; an even value
        // throws after createData has already run.
        int after = (counter ^ 0x1a) + ((counter & 0x1a) << 1) - 1;
        sequence = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return data;
    }

    /**
     * Returns the subclass's write() value and ignores index; next is sequence + 0x3b, and only an
     * even value reaches the return.
     */
    public int writeValue(int index) {
        int zero = 2 % 2;
        int current = RegexParserResult.sequence;
        int next = ((current | 0x3b) << 1) - (current ^ 0x3b);
        branch = next % 128;
        if (next % 2 != 0) {
            write();
            throw null;
        }
        return write();
    }

    /**
     * Returns the subclass's getLength() and ignores index; sequence becomes branch + 0x61 first,
     * then branch becomes sequence + 0x75, and an odd value throws after the length was read.
     */
    public int getLength(int index) {
        int zero = 2 % 2;
        int counter = branch;
        int next = (counter & 0x61) + (counter | 0x61);
        RegexParserResult.sequence = next % 128;
        int parity = next % 2;
        int length = getLength();
        int current = RegexParserResult.sequence;
        int both = current & 0x75;
        int after = both + (current ^ 0x75 | both);
        branch = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return length;
    }

    /**
     * Builds a token from the stream with one of eight constructors chosen by VARIANT, each
     * resolved once through setChipIcon.resolveClass and then reused from setChipIcon.cache under
     * its own int key.
     */
    private static Object readImpl(Object[] args) {
        try {
            // args[0] must be an ObjectInputStream; selector 0 reaches this method from
            // read(ObjectInputStream) and from both routes in write(Object[]).
            ObjectInputStream stream = (ObjectInputStream) args[0];
            int zero = 2 % 2;
            int current = RegexParserResult.sequence;
            // Twice the or minus the xor gives sequence + 5; an odd value throws
            // NullPointerException, which the outer catch passes on through rethrow.
            int next = ((current | 5) << 1) - (current ^ 5);
            branch = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            int variant = VARIANT;
            Throwable error;
            // Any failure while resolving or invoking a constructor is stored in error and breaks
            // out of this block; the handler below throws the cause, such as the exception wrapped
            // in InvocationTargetException, in place of the wrapper.
            failed: {
                if (variant == 0) {
                    Object token;
                    try {
                        Object[] ctorArgs = {stream};
                        // The first call for a given VARIANT resolves the class and its
                        // ObjectInput constructor and stores them; later calls skip resolveClass
                        // entirely.
                        Object ctor = setChipIcon.cache.get(551790656);
                        if (ctor == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // resolveClass gets an int, a char and an int built from platform
                            // calls; if the class has no constructor taking ObjectInput,
                            // getDeclaredConstructor throws NoSuchMethodException into error.
                            ctor = ((Class) setChipIcon.resolveClass(9456
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 37738), 16 - ExpandableListView.getPackedPositionChild(0L)))
                                    .getDeclaredConstructor(ObjectInput.class);
                            setChipIcon.cache.put(551790656, ctor);
                        }
                        // The stream is the only constructor argument; an exception thrown inside
                        // the constructor arrives wrapped in InvocationTargetException and is
                        // unwrapped below.
                        token = ((Constructor) ctor).newInstance(ctorArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    int state = RegexParserResult.sequence;
                    // Twice the or minus the xor: branch becomes sequence + 0x3f, and this path
                    // does not test the parity.
                    int after = ((state | 0x3f) << 1) - (state ^ 0x3f);
                    branch = after % 128;
                    int afterParity = after % 2;
                    return token;
                }
                if (variant == 1) {
                    Object token;
                    try {
                        Object[] ctorArgs = {stream};
                        Object ctor = setChipIcon.cache.get(2128644608);
                        if (ctor == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ctor = ((Class) setChipIcon.resolveClass((zoomControlsTimeout
                                    < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8580,
                                    (char) (android.os.Process.getGidForName("") + 36941),
                                    13 - ExpandableListView.getPackedPositionType(0L)))
                                    .getDeclaredConstructor(ObjectInput.class);
                            setChipIcon.cache.put(2128644608, ctor);
                        }
                        token = ((Constructor) ctor).newInstance(ctorArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    int state = RegexParserResult.sequence;
                    int both = state & 0x7b;
                    // ~-x is x - 1, so this reduces to 2 * (sequence | 0x7b) - (sequence ^ 0x7b),
                    // that is sequence + 0x7b; an odd value throws after the token was built.
                    int after = ((state ^ 0x7b | both) << 1) - ~-((state | 0x7b) & ~both) - 1;
                    branch = after % 128;
                    if (after % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return token;
                }
                if (variant == 2) {
                    Object token;
                    try {
                        Object[] ctorArgs = {stream};
                        Object ctor = setChipIcon.cache.get(1352640966);
                        if (ctor == null) {
                            int code = 8846 - View.MeasureSpec.getSize(0);
                            char key = (char) Color.argb(0, 0, 0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            ctor = ((Class) setChipIcon.resolveClass(code, key,
                                    17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getDeclaredConstructor(ObjectInput.class);
                            setChipIcon.cache.put(1352640966, ctor);
                        }
                        token = ((Constructor) ctor).newInstance(ctorArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    int counter = branch;
                    int both = counter & 0x59;
                    // (c | 0x59) & ~(c & 0x59) is c ^ 0x59, and subtracting ~(2 * and) and then 1
                    // adds twice the and, giving branch + 0x59 for sequence.
                    int after = ((counter | 0x59) & ~both) - ~(both << 1) - 1;
                    RegexParserResult.sequence = after % 128;
                    int afterParity = after % 2;
                    return token;
                }
                // Variant 4 is tested before 3; the order has no effect because each test compares
                // against a different constant.
                if (variant == 4) {
                    Object token;
                    try {
                        Object[] ctorArgs = {stream};
                        Object ctor = setChipIcon.cache.get(652567323);
                        if (ctor == null) {
                            ctor = ((Class) setChipIcon.resolveClass(8898
                                    - View.resolveSizeAndState(0, 0, 0),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    14 - (KeyEvent.getMaxKeyCode() >> 16))).getDeclaredConstructor(ObjectInput.class);
                            setChipIcon.cache.put(652567323, ctor);
                        }
                        token = ((Constructor) ctor).newInstance(ctorArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    int state = RegexParserResult.sequence;
                    int both = state & 0x27;
                    // The and plus the or is sequence + 0x27 for branch; an odd value throws after
                    // the token was built.
                    int after = both + (state ^ 0x27 | both);
                    branch = after % 128;
                    if (after % 2 != 0) {
                        throw null;
                    }
                    return token;
                }
                if (variant == 3) {
                    Object token;
                    try {
                        Object[] ctorArgs = {stream};
                        Object ctor = setChipIcon.cache.get(-1609163557);
                        if (ctor == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int code = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 8961;
                            char key = (char) (50681 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            float secondFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ctor = ((Class) setChipIcon.resolveClass(code, key,
                                    (secondFraction > 0.0F ? 1 : secondFraction == 0.0F ? 0 : -1) + 31))
                                    .getDeclaredConstructor(ObjectInput.class);
                            setChipIcon.cache.put(-1609163557, ctor);
                        }
                        token = ((Constructor) ctor).newInstance(ctorArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    int state = RegexParserResult.sequence;
                    // ~-(-x) is ~x, that is -x - 1, so subtracting it and then 1 adds x back and
                    // the result is sequence + 0x1d.
                    int after = (state ^ 0x1d) - ~-(-((state & 0x1d) << 1)) - 1;
                    branch = after % 128;
                    if (after % 2 != 0) {
                        int crash = 84 / 0;
                    }
                    return token;
                }
                if (variant == 5) {
                    Object token;
                    try {
                        Object[] ctorArgs = {stream};
                        Object ctor = setChipIcon.cache.get(-803172482);
                        if (ctor == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ctor = ((Class) setChipIcon.resolveClass((zoomControlsTimeout
                                    < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9057,
                                    (char) (TextUtils.indexOf("", "", 0) + 57715),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 20))
                                    .getDeclaredConstructor(ObjectInput.class);
                            setChipIcon.cache.put(-803172482, ctor);
                        }
                        token = ((Constructor) ctor).newInstance(ctorArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // -2 - ~y is y - 1, so after is sequence + 115; an odd value throws after the
                    // token was built.
                    int after = -2 - ~(RegexParserResult.sequence + 116);
                    branch = after % 128;
                    if (after % 2 != 0) {
                        throw null;
                    }
                    return token;
                }
                if (variant == 6) {
                    Object token;
                    try {
                        Object[] ctorArgs = {stream};
                        Object ctor = setChipIcon.cache.get(-1429930733);
                        if (ctor == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int code = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9077;
                            char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 42699);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ctor = ((Class) setChipIcon.resolveClass(code, key,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9))
                                    .getDeclaredConstructor(ObjectInput.class);
                            setChipIcon.cache.put(-1429930733, ctor);
                        }
                        token = ((Constructor) ctor).newInstance(ctorArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    int state = RegexParserResult.sequence;
                    int both = state & 5;
                    // The and plus the or gives branch = sequence + 5, with no parity test on this
                    // path.
                    int after = both + (state ^ 5 | both);
                    branch = after % 128;
                    int afterParity = after % 2;
                    return token;
                }
                if (variant == 7) {
                    Object token;
                    try {
                        Object[] ctorArgs = {stream};
                        Object ctor = setChipIcon.cache.get(-1854233062);
                        if (ctor == null) {
                            ctor = ((Class) setChipIcon.resolveClass(TextUtils.getOffsetAfter("",
                                    0) + 9088, (char) (android.os.Process.myPid() >> 22),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 21))
                                    .getDeclaredConstructor(ObjectInput.class);
                            setChipIcon.cache.put(-1854233062, ctor);
                        }
                        token = ((Constructor) ctor).newInstance(ctorArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    int counter = branch;
                    int both = counter & 0x59;
                    int either = -(-(counter | 0x59));
                    // either is branch | 0x59, and the and plus the or gives branch + 0x59, stored
                    // in sequence.
                    int after = (both & either) + (either | both);
                    RegexParserResult.sequence = after % 128;
                    int afterParity = after % 2;
                    return token;
                }
                // Any VARIANT outside 0 to 7 lands here: one int is read from the stream and put
                // in the message, so 42 yields "Unknown token type 42".
                int tokenType = stream.readInt();
                String message = "Unknown token type ".concat(String.valueOf(tokenType));
                Throwable failure;
                try {
                    Object[] ctorArgs = new Object[2];
                    ctorArgs[1] = message;
                    ctorArgs[0] = tokenType;
                    // The exception class is resolved and cached the same way, but its constructor
                    // takes (int, String), and ctorArgs holds the int first and the message second
                    // to match.
                    Object ctor = setChipIcon.cache.get(-1447568146);
                    if (ctor == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int code = 8548 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ctor = ((Class) setChipIcon.resolveClass(code, key,
                                35 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getDeclaredConstructor(int.class, String.class);
                        setChipIcon.cache.put(-1447568146, ctor);
                    }
                    failure = (Throwable) ((Constructor) ctor).newInstance(ctorArgs);
                } catch (Throwable caught) {
                    error = caught;
                    break failed;
                }
                // This throw sits outside the inner try, so it skips the cause unwrapping and
                // reaches the outer catch directly.
                throw failure;
            }
            // Only failures caught in the blocks above get here; a present cause replaces the
            // wrapper, otherwise the caught throwable itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow always throws, so this statement never completes; the throw keyword only
            // satisfies the compiler, while checked exceptions leave undeclared.
            throw rethrow(thrown);
        }
    }

    /**
     * Deserializes a result from an array of values, either through uncertainNativeGet.read or by
     * serializing the values with toObjectInputStream, and in both cases hands the stream to
     * readImpl.
     */
    private static Object write(Object[] args) {
        Object[] values = (Object[]) args[0];
        int zero = 2 % 2;
        int current = RegexParserResult.sequence;
        int xor = current & ~0x7d | ~current & 0x7d;
        int carry = -(-((current & 0x7d) << 1));
        // xor plus carry equals sequence + 0x7d for branch; the next step starts again from the
        // sequence value read above, not from this result.
        int next = (xor & carry) + (xor | carry);
        branch = next % 128;
        int parity = next % 2;
        int variant = VARIANT;
        if (variant != 3) {
            // (c ^ 0x11) plus twice (c & 0x11) is sequence + 0x11, stored in branch.
            int stepped = (current ^ 0x11) + ((current & 0x11) << 1);
            int counter = stepped % 128;
            branch = counter;
            int steppedParity = stepped % 2;
            if (variant != 5) {
                int both = counter & 0x35;
                // ~-(-y) is -y - 1, so mixed is (counter & 0x35) + (counter | 0x35), that is
                // counter + 0x35, stored in sequence.
                int mixed = both - ~-(-(counter ^ 0x35 | both)) - 1;
                int state = mixed % 128;
                RegexParserResult.sequence = state;
                // For VARIANT 0, 1, 2 or 4 both tests pass whatever the parity; 3 and 5 never
                // reach them; 6 continues only when mixed is even, and 7 only when combined is
                // odd.
                if (mixed % 2 == 0 ? variant != 55 : variant != 6) {
                    int doubled = (state ^ 0x31 | state & 0x31) << 1;
                    int negated = -(state & ~0x31 | ~state & 0x31);
                    // doubled + negated is 2 * (state | 0x31) - (state ^ 0x31), that is state +
                    // 0x31, stored in branch.
                    int combined = (doubled & negated) + (doubled | negated);
                    branch = combined % 128;
                    if (combined % 2 != 0 ? variant != 58 : variant != 7) {
                        state += 103;
                        branch = state % 128;
                        int stateParity = state % 2;
                        // uncertainNativeGet.read turns the values into the stream readImpl
                        // receives; key -2047571094 plus offset 2047571094 is selector 0, which
                        // routes to readImpl.
                        RegexParserResult result = (RegexParserResult) read(new Object[]{uncertainNativeGet.read(values)},
                                -2047571094, 2047571094, (int) System.currentTimeMillis());
                        int resultCounter = branch;
                        int resultBoth = resultCounter & 0x27;
                        int resultNext = resultBoth + (resultCounter ^ 0x27 | resultBoth);
                        RegexParserResult.sequence = resultNext % 128;
                        int resultParity = resultNext % 2;
                        return result;
                    }
                }
            }
        }
        // Other route: selector 2 serializes the values into an ObjectInputStream through
        // toObjectInputStream, and selector 0 then builds the token from that stream.
        RegexParserResult result = (RegexParserResult) read(new Object[]{(ObjectInputStream) read(new Object[]{values},
                -1032615450, 1032615452, (int) System.currentTimeMillis())}, -2047571094, 2047571094,
                (int) System.currentTimeMillis());
        int finalState = RegexParserResult.sequence;
        // Twice the or minus the xor minus 1 gives sequence + 51; an odd value throws after the
        // result was built.
        int finalNext = ((finalState | 0x34) << 1) - (finalState ^ 0x34) - 1;
        branch = finalNext % 128;
        if (finalNext % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Round-trips the values through Java serialization: each element is written by
     * ocrEngineOptionsTypeNativeGet.writeValue into an in-memory buffer, and a new
     * ObjectInputStream is opened over a copy of those bytes and returned.
     */
    private static Object toObjectInputStream(Object[] args) {
        try {
            Object[] values = (Object[]) args[0];
            int zero = 2 % 2;
            // The buffer grows as needed; 2048 is only its starting capacity.
            ByteArrayOutputStream bytesOut = new ByteArrayOutputStream(2048);
            OutputStream openedStream = null;
            ObjectOutputStream objectOut = null;
            Throwable error;
            failed: {
                failedAfterOpen: {
                    corrupted: {
                        ioFailed: {
                            try {
                                // Constructing the ObjectOutputStream writes the stream header
                                // that the ObjectInputStream built later reads back; the three
                                // catches lead to the corruption handler, the I/O handler or the
                                // close-and-rethrow path.
                                objectOut = new ObjectOutputStream(bytesOut);
                            } catch (StreamCorruptedException caught) {
                                break corrupted;
                            } catch (IOException caught) {
                                break ioFailed;
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            int current = RegexParserResult.sequence;
                            int both = current & 0x59;
                            int either = current | 0x59;
                            // both | either is just the or, so twice the or minus the xor gives
                            // next = sequence + 0x59.
                            int next = ((both | either) << 1) - (either ^ both);
                            branch = next % 128;
                            int parity = next % 2;
                            corruptedWhileWriting: {
                                ioFailedWhileWriting: {
                                    int length;
                                    int index;
                                    IOException ioError;
                                    StreamCorruptedException corruptError;
                                    try {
                                        try {
                                            if (false) {
                                                throw (StreamCorruptedException) null;
                                            }
                                            // Either parity writes from index 0. An empty array
                                            // writes only the header.
                                            if (parity != 0) {
                                                length = values.length;
                                                index = 0;
                                            } else {
                                                length = values.length;
                                                index = 0;
                                            }
                                        } catch (StreamCorruptedException caught) {
                                            corruptError = caught;
                                            break corruptedWhileWriting;
                                        } catch (IOException caught) {
                                            ioError = caught;
                                            break ioFailedWhileWriting;
                                        }
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break failedAfterOpen;
                                    }
                                    // Writes values[0], values[1] and so on in order; an
                                    // IOException leaves the loop with a plain break and lands at
                                    // the I/O handler, a StreamCorruptedException goes to the
                                    // corruption handler, anything else to the close-and-rethrow
                                    // path.
                                    while (true) {
                                        if (index < length) {
                                            int loopState = RegexParserResult.sequence;
                                            int loopBoth = loopState & 5;
                                            // ~and & (s | 5) is s ^ 5 and the second term adds
                                            // twice the and, so loopNext is sequence + 5; its
                                            // parity is not tested.
                                            int loopNext = (~loopBoth & (loopState | 5)) - ~-(-(loopBoth << 1)) - 1;
                                            branch = loopNext % 128;
                                            int loopParity = loopNext % 2;
                                            Object value;
                                            try {
                                                try {
                                                    if (false) {
                                                        throw (StreamCorruptedException) null;
                                                    }
                                                    value = values[index];
                                                } catch (StreamCorruptedException caught) {
                                                    corruptError = caught;
                                                    break corruptedWhileWriting;
                                                } catch (IOException caught) {
                                                    ioError = caught;
                                                    break;
                                                }
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break failedAfterOpen;
                                            }
                                            int writeBoth = loopState & 0x3d;
                                            int writeDoubled = (loopState ^ 0x3d | writeBoth) << 1;
                                            int writeNegated = -((loopState | 0x3d) & ~writeBoth);
                                            int writeNext = ((writeDoubled | writeNegated) << 1) - (writeNegated ^ writeDoubled);
                                            branch = writeNext % 128;
                                            int writeParity = writeNext % 2;
                                            try {
                                                try {
                                                    if (false) {
                                                        throw (StreamCorruptedException) null;
                                                    }
                                                    // The encoding of each element is left to
                                                    // ocrEngineOptionsTypeNativeGet.writeValue; it
                                                    // receives the shared ObjectOutputStream and one
                                                    // element per call.
                                                    ocrEngineOptionsTypeNativeGet.writeValue(objectOut,
                                                            value);
                                                } catch (StreamCorruptedException caught) {
                                                    corruptError = caught;
                                                    break corruptedWhileWriting;
                                                } catch (IOException caught) {
                                                    ioError = caught;
                                                    break;
                                                }
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break failedAfterOpen;
                                            }
                                            // (i | 1) + (i & 1) is i + 1: index 2 gives 3 + 0 = 3,
                                            // and index 3 gives 3 + 1 = 4.
                                            index = (index | 1) + (index & 1);
                                            int stepCounter = branch;
                                            int stepXor = stepCounter ^ 0x6d;
                                            int stepDoubled = (stepCounter & 0x6d | stepXor) << 1;
                                            int stepNegated = -stepXor;
                                            // stepDoubled is twice branch | 0x6d and stepNegated
                                            // is minus the xor, so stepNext is branch + 0x6d,
                                            // stored in sequence.
                                            int stepNext = ((stepDoubled | stepNegated) << 1) - (stepDoubled ^ stepNegated);
                                            RegexParserResult.sequence = stepNext % 128;
                                            int stepParity = stepNext % 2;
                                            continue;
                                        }
                                        try {
                                            try {
                                                // ObjectOutputStream buffers block data internally;
                                                // flushing pushes it into bytesOut before the bytes
                                                // are copied, so none of the written data is missing
                                                // from the copy.
                                                objectOut.flush();
                                            } catch (StreamCorruptedException caught) {
                                                corruptError = caught;
                                                break corruptedWhileWriting;
                                            } catch (IOException caught) {
                                                ioError = caught;
                                                break;
                                            }
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break failedAfterOpen;
                                        }
                                        int flushCounter = branch;
                                        int flushBoth = flushCounter & 7;
                                        int flushEither = flushCounter ^ 7 | flushBoth;
                                        int flushNext = (flushBoth & flushEither) + (flushEither | flushBoth);
                                        RegexParserResult.sequence = flushNext % 128;
                                        int flushParity = flushNext % 2;
                                        byte[] bytes;
                                        try {
                                            try {
                                                bytesOut.flush();
                                                // toByteArray returns a copy, so the input stream
                                                // reads a snapshot that later changes to bytesOut
                                                // cannot affect.
                                                bytes = bytesOut.toByteArray();
                                            } catch (StreamCorruptedException caught) {
                                                corruptError = caught;
                                                break corruptedWhileWriting;
                                            } catch (IOException caught) {
                                                ioError = caught;
                                                break;
                                            }
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break failedAfterOpen;
                                        }
                                        int copyState = RegexParserResult.sequence;
                                        int copyBoth = copyState & 0x31;
                                        int copyNext = ((copyState | 0x31) & ~copyBoth) + (copyBoth << 1);
                                        branch = copyNext % 128;
                                        int copyParity = copyNext % 2;
                                        ObjectInputStream objectIn;
                                        try {
                                            try {
                                                boolean enabled = getOsFile.enabled;
                                                ByteArrayInputStream bytesIn = new ByteArrayInputStream(bytes);
                                                // The ObjectInputStream constructor reads and checks
                                                // the header at once; a bad header raises
                                                // StreamCorruptedException, which goes to the
                                                // corruption handler.
                                                objectIn = new ObjectInputStream(bytesIn);
                                            } catch (StreamCorruptedException caught) {
                                                corruptError = caught;
                                                break corruptedWhileWriting;
                                            } catch (IOException caught) {
                                                ioError = caught;
                                                break;
                                            }
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break failedAfterOpen;
                                        }
                                        int closeState = RegexParserResult.sequence;
                                        int closeBoth = closeState & 0x23;
                                        int closeNext = closeBoth + (closeState ^ 0x23 | closeBoth);
                                        branch = closeNext % 128;
                                        int closeParity = closeNext % 2;
                                        objectOutClosed: {
                                            objectOutCloseFailed: {
                                                IOException closeError;
                                                try {
                                                    // objectOut is closed on either parity path, and an
                                                    // IOException from close is only recorded, since the
                                                    // bytes were already copied.
                                                    if (closeParity == 0) {
                                                        objectOut.close();
                                                        break objectOutClosed;
                                                    }
                                                    objectOut.close();
                                                } catch (IOException caught) {
                                                    closeError = caught;
                                                    break objectOutCloseFailed;
                                                }
                                                try {
                                                    try {
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        int crash = 77 / 0;
                                                    } catch (IOException caught) {
                                                        closeError = caught;
                                                    }
                                                } catch (Throwable caught) {
                                                    throw caught;
                                                }
                                            }
                                        }
                                        bytesOutClosed: {
                                            try {
                                                // Closing a ByteArrayOutputStream has no effect, so
                                                // the copied bytes and objectIn stay usable.
                                                bytesOut.close();
                                            } catch (IOException caught) {
                                                break bytesOutClosed;
                                            }
                                            int doneCounter = branch;
                                            // Twice the or minus (xor - 1) minus 1 is branch +
                                            // 0x49, stored in sequence.
                                            int doneNext = ((doneCounter ^ 0x49 | doneCounter & 0x49) << 1) - ~-(~doneCounter & 0x49 | doneCounter & ~0x49)
                                                    - 1;
                                            RegexParserResult.sequence = doneNext % 128;
                                            int doneParity = doneNext % 2;
                                        }
                                        // Opaque check computed from the current time; throws when it fails.
                                        int leftTime = (int) System.currentTimeMillis();
                                        int leftAnd = 0xe304c2ca & leftTime;
                                        int leftOr = leftTime | 0xe304c2ca;
                                        int leftXor = ~leftAnd & leftOr;
                                        // (x & y) | (x ^ y) is x | y, and leftXor | leftAnd is
                                        // leftOr, so leftNot is ~leftOr; leftInverse below reduces
                                        // to the same value.
                                        int leftNot = ~(leftXor & leftAnd | leftXor ^ leftAnd);
                                        int leftFlip = ~leftNot & 0x8100c0c8 | 0x7eff3f37 & leftNot;
                                        int leftKeep = leftNot & 0x8100c0c8;
                                        int leftScaled = (leftKeep & leftFlip | leftFlip ^ leftKeep) * -196;
                                        int leftCarry = 0x6edf9ba4 & leftScaled;
                                        int leftSpread = -(-(leftScaled ^ 0x6edf9ba4 | leftCarry));
                                        int leftSum = ((leftCarry | leftSpread) << 1) - (leftSpread ^ leftCarry);
                                        int leftOffset = ((leftSum | 0x943645d0) << 1) - (0x943645d0 ^ leftSum);
                                        int leftInverse = (leftOr | ~leftOr) & ~leftOr;
                                        int leftShared = 0x62040202 & leftInverse;
                                        int leftOnly = (leftInverse | 0x62040202) & ~leftShared;
                                        int leftTerm = -(-((leftOnly & leftShared | leftOnly ^ leftShared) * 196));
                                        int leftCommon = leftOffset & leftTerm;
                                        int leftRest = leftTerm ^ leftOffset | leftCommon;
                                        int leftValue = (leftCommon & leftRest) + (leftRest | leftCommon);
                                        // The clock is read a second time here, so the two sides
                                        // may see different millisecond values.
                                        int rightTime = (int) System.currentTimeMillis();
                                        int rightXor = 0xa48a38f8 ^ rightTime;
                                        int rightAnd = rightTime & 0xa48a38f8;
                                        // rightAnd & rightXor is 0 and their xor equals their or,
                                        // so rightOr is rightTime | 0xa48a38f8, rightAll is -1,
                                        // and both rightNot and rightMask equal ~rightOr.
                                        int rightOr = rightAnd & rightXor | rightXor ^ rightAnd;
                                        int rightAll = ~rightOr | rightOr;
                                        int rightNot = ~rightOr & rightAll;
                                        int rightShared = 0xb05c7b37 & rightNot;
                                        int rightOnly = (rightNot | 0xb05c7b37) & ~rightShared;
                                        int rightScaled = (rightOnly & rightShared | rightOnly ^ rightShared) * -658;
                                        int rightCarry = 0x15eca029 & rightScaled;
                                        int rightSum = rightCarry + (rightScaled ^ 0x15eca029 | rightCarry);
                                        int rightCommon = rightSum & 0xf89447fe;
                                        int rightDoubled = (rightSum ^ 0xf89447fe | rightCommon) << 1;
                                        int rightNegated = -((0xf89447fe | rightSum) & ~rightCommon);
                                        int rightOffset = (rightDoubled ^ rightNegated) + ((rightNegated & rightDoubled) << 1);
                                        int rightMask = ~rightOr & rightAll;
                                        int rightFlip = ~rightMask & 0x10544307 | 0xefabbcf8 & rightMask;
                                        int rightKeep = rightMask & 0x10544307;
                                        int rightTerm = -~-(-((rightKeep & rightFlip | rightFlip ^ rightKeep) * 658));
                                        // If the left value is not above the right bound, a
                                        // NullPointerException replaces the return and leaves
                                        // through rethrow, and objectIn is not handed to the
                                        // caller.
                                        if (leftValue <= ((rightOffset | rightTerm) << 1) - (rightTerm ^ rightOffset) - 1) {
                                            throw null;
                                        }
                                        // The caller gets objectIn with both output streams
                                        // already closed.
                                        return objectIn;
                                    }
                                }
                                // Reached after an IOException while writing, flushing, copying or
                                // opening the input; it jumps to the I/O handler, and the
                                // exception itself is not kept.
                                try {
                                    break ioFailed;
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failedAfterOpen;
                                }
                            }
                            // Reached from corruptedWhileWriting; the StreamCorruptedException is
                            // dropped here and the corruption handler below only closes the
                            // streams.
                            try {
                                break corrupted;
                            } catch (Throwable caught) {
                                error = caught;
                                break failedAfterOpen;
                            }
                        }
                        // I/O handler: closes whatever was opened and then returns null or throws,
                        // so callers of selector 2 must expect a null stream.
                        try {
                            boolean enabled = getOsFile.enabled;
                        } catch (Throwable caught) {
                            error = caught;
                            break failedAfterOpen;
                        }
                        objectOutClosedAfterError: {
                            // objectOut is still null when its own constructor failed, so in that
                            // case only bytesOut is closed.
                            if (objectOut != null) {
                                int state = RegexParserResult.sequence;
                                int next = ((state | 0x79) << 1) - (state ^ 0x79);
                                branch = next % 128;
                                int parity = next % 2;
                                try {
                                    objectOut.close();
                                } catch (IOException caught) {
                                    break objectOutClosedAfterError;
                                }
                                int closedState = RegexParserResult.sequence;
                                int closedNext = ((closedState | 0x1f) << 1) - (closedState ^ 0x1f);
                                branch = closedNext % 128;
                                int closedParity = closedNext % 2;
                            }
                        }
                        bytesOutClosedAfterError: {
                            try {
                                bytesOut.close();
                            } catch (IOException caught) {
                                break bytesOutClosedAfterError;
                            }
                            int state = RegexParserResult.sequence;
                            int next = ((state | 0x19) << 1) - (state ^ 0x19);
                            branch = next % 128;
                            int parity = next % 2;
                        }
                        // branch + 103 decides the exit: an even value throws
                        // NullPointerException, an odd one returns null.
                        int exitNext = branch + 103;
                        RegexParserResult.sequence = exitNext % 128;
                        if (exitNext % 2 == 0) {
                            throw null;
                        }
                        return null;
                    }
                    // Corruption handler: the same cleanup as the I/O handler, with its own
                    // counter steps.
                    try {
                        boolean enabled = getOsFile.enabled;
                    } catch (Throwable caught) {
                        error = caught;
                        break failedAfterOpen;
                    }
                    objectOutClosedAfterCorruption: {
                        if (objectOut != null) {
                            int counter = branch;
                            int both = counter & 0x51;
                            int next = both + (counter ^ 0x51 | both);
                            RegexParserResult.sequence = next % 128;
                            int parity = next % 2;
                            objectOutCloseFailedAfterCorruption: {
                                IOException closeError;
                                try {
                                    // objectOut is closed on either parity path, and a failing
                                    // close only skips ahead to closing bytesOut.
                                    if (parity != 0) {
                                        objectOut.close();
                                        break objectOutClosedAfterCorruption;
                                    }
                                    objectOut.close();
                                } catch (IOException caught) {
                                    closeError = caught;
                                    break objectOutCloseFailedAfterCorruption;
                                }
                                try {
                                    try {
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        ((Object) null).hashCode();
                                        throw null;
                                    } catch (IOException caught) {
                                        closeError = caught;
                                    }
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                        }
                    }
                    bytesOutClosedAfterCorruption: {
                        try {
                            bytesOut.close();
                        } catch (IOException caught) {
                            break bytesOutClosedAfterCorruption;
                        }
                        int state = RegexParserResult.sequence;
                        int either = state | 0x63;
                        int doubled = either << 1;
                        int negated = -(~(state & 0x63) & either);
                        // doubled is twice state | 0x63 and negated is minus state ^ 0x63, so
                        // their sum is state + 0x63, stored in branch.
                        int next = (doubled ^ negated) + ((negated & doubled) << 1);
                        branch = next % 128;
                        int parity = next % 2;
                    }
                    int counter = branch;
                    int both = counter & 0x35;
                    // both - ~y - 1 is both + y, that is branch + 0x35; an even value throws, an
                    // odd one returns null.
                    int exitNext = both - ~(counter ^ 0x35 | both) - 1;
                    RegexParserResult.sequence = exitNext % 128;
                    if (exitNext % 2 == 0) {
                        throw null;
                    }
                    return null;
                }
                // Reached only through failedAfterOpen, after objectOut was built; a failure in
                // its constructor skips this line and leaves openedStream null, so only bytesOut
                // is closed.
                openedStream = objectOut;
            }
            openedStreamClosed: {
                if (openedStream != null) {
                    int state = RegexParserResult.sequence;
                    int both = state & 0x33;
                    int next = ((state | 0x33) & ~both) + (both << 1);
                    branch = next % 128;
                    int parity = next % 2;
                    try {
                        openedStream.close();
                    } catch (IOException caught) {
                        break openedStreamClosed;
                    }
                    int counter = branch;
                    int low = counter & 3;
                    int either = -(-(counter ^ 3 | low));
                    int after = (low & either) + (either | low);
                    RegexParserResult.sequence = after % 128;
                    int afterParity = after % 2;
                }
            }
            // The stored error is thrown whether or not closing bytesOut fails, and it leaves
            // through the outer rethrow.
            try {
                bytesOut.close();
            } catch (IOException caught) {
                throw error;
            }
            int counter = branch;
            int both = counter & 0x45;
            // The and plus the xor-part plus twice the and gives branch + 0x45 for sequence before
            // the error is rethrown.
            int next = ((counter | 0x45) & ~both) + (both << 1);
            RegexParserResult.sequence = next % 128;
            int parity = next % 2;
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Key -864508159 plus offset 864508162 is selector 3, so unlockImpl runs; the identity hash
     * passed as salt does not change the route, and verifyUnlock's verdict becomes the read flag.
     */
    public final void unlock(stringDataNativeGet data, checkForPreviousCrash crash) {
        read(new Object[]{this, data, crash}, -864508159, 864508162, System.identityHashCode(this));
    }

    /**
     * Key 443362527 plus offset -443362523 is selector 4, so lockImpl runs and verifyLock's
     * verdict becomes the read flag.
     */
    public final void lock(stringDataNativeGet data, checkForPreviousCrash crash) {
        read(new Object[]{this, data, crash}, 443362527, -443362523, System.identityHashCode(this));
    }

    /**
     * Selector 5 runs isReadImpl; the result is false until lock or unlock has stored a verdict on
     * this instance.
     */
    public final boolean isRead() {
        return (Boolean) read(new Object[]{this}, 1496555256, -1496555251, System.identityHashCode(this));
    }

    /**
     * Returns 'n' when it returns at all; branch is set to sequence + 57 and then to sequence +
     * 0x57, and an odd final value throws NullPointerException instead.
     */
    public char getTypeChar() {
        int zero = 2 % 2;
        int current = RegexParserResult.sequence;
        int next = current + 57;
        branch = next % 128;
        int parity = next % 2;
        // ~-x is x - 1, so this is twice the or minus the xor, that is sequence + 0x57; with
        // sequence 1 it is 88, even, so 'n' is returned.
        int after = ((current | 0x57) << 1) - ~-(current ^ 0x57) - 1;
        branch = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return 'n';
    }

    /**
     * Key -1677655317 plus offset 1677655318 is selector 1, which runs write(Object[]) and casts
     * the token built by readImpl to RegexParserResult.
     */
    public static RegexParserResult fromValues(Object[] values) {
        return (RegexParserResult) read(new Object[]{values}, -1677655317, 1677655318, (int) System.currentTimeMillis());
    }

    /**
     * Selector 0 runs readImpl directly on the stream; a token whose class does not extend
     * RegexParserResult fails the cast with ClassCastException.
     */
    public static RegexParserResult read(ObjectInputStream stream) {
        return (RegexParserResult) read(new Object[]{stream}, -2047571094, 2047571094, (int) System.currentTimeMillis());
    }

    /**
     * Selector 2 runs toObjectInputStream; the result can be null when serializing or reopening
     * the values hit an I/O or stream-corruption error.
     */
    public static ObjectInputStream read(Object[] values) {
        return (ObjectInputStream) read(new Object[]{values}, -1032615450, 1032615452, (int) System.currentTimeMillis());
    }

    /**
     * Passed together with getName() to crash.write by both lockImpl and unlockImpl.
     */
    public abstract int getVersion();

    /**
     * Receives the bytes crash.write returned for the UNLOCK mode; its result becomes the read
     * flag without inversion.
     */
    protected abstract boolean verifyUnlock(byte[] data);

    /**
     * Supplies the value write(int) returns.
     */
    public abstract stringDataNativeGet getData();

    /**
     * Called by getData(String, int) with the same name on both of its parity paths.
     */
    public abstract stringDataNativeGet getData(String name);

    /**
     * Decides the read flag after lock.
     */
    protected abstract boolean verifyLock(byte[] data);

    /**
     * Called on both paths of lockImpl and before the write in unlockImpl; the value goes to
     * crash.write.
     */
    public abstract String getName();

    public abstract void reset();

    public abstract Externalizable createExternalizable();

    /**
     * Supplies the value getLength(int) returns.
     */
    public abstract int getLength();

    /**
     * Called by write(String, int) with the name it was given.
     */
    public abstract stringDataNativeGet createData(String name);

    public abstract Externalizable read();

    /**
     * Supplies the value writeValue(int) returns.
     */
    public abstract int write();

    public abstract void write(parsedStringNativeGet value);

    /**
     * The unchecked cast to T is erased, so the original throwable, checked or not, is thrown
     * unchanged and callers need no throws clause; the RuntimeException return type lets them
     * write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
