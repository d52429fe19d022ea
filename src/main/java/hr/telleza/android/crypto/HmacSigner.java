/*
 * Produces a request signature: sign reflectively obtains an object for the "HmacSHA256"
 * algorithm, keys it with bytes that SecretDeriver derives from the client secret, feeds five
 * request values in a fixed order and returns the result encoded by ByteEncoder. The class and
 * method names for those reflective calls come from decryptString, a 16-round transform over
 * character pairs. Its half-round and counter-advance steps are themselves loaded through
 * ClassResolver and kept in its methodCache. The four static char fields supply the round keys.
 * Failures after the first two name decodes surface as ErrorCodeException(-253); earlier ones are
 * rethrown unchanged.
 */
package hr.telleza.android.crypto;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.spec.SecretKeySpec;

import common.ErrorCodeException;
import common.IndexHolder;
import o.ClassResolver;

public final class HmacSigner implements Signer {
    // Round keys used by the string decoder.
    private static char keyA = '\uf053';
    private static char keyB = '\u2408';
    private static char keyC = '\u0c10';
    private static char keyD = '\u9f4e';

    // Computes an HMAC-SHA256 over the given values, keyed with a secret derived from clientSecret.
    // Any failure while computing it is reported as error -253.
    @Override
    public final String sign(String clientSecret, String clientId, String token, String userId, String timestamp, String nonce) {
        try {
            Class bytes = byte[].class;
            Object[] decoded = new Object[1];
            // The first decoded name is the class used for every reflective call below; the second
            // is the name of the one-argument byte[] method that each input value is passed to.
            decryptString(15 + Long.signum(SystemClock.elapsedRealtime()), new char[]{}, decoded);
            String className = (String) decoded[0];
            decoded = new Object[1];
            decryptString(6 - Drawable.resolveOpacity(0, 0), new char[]{}, decoded);
            String inputMethodName = (String) decoded[0];

            try {
                // A static method on the decoded class, taking the algorithm name, creates the
                // instance that all later calls run on.
                Class<?> factoryClass = Class.forName(className);
                Object[] nameOut = new Object[1];
                decryptString(KeyEvent.keyCodeFromString("") + 11, new char[]{}, nameOut);
                Object mac = factoryClass.getMethod((String) nameOut[0], String.class)
                        .invoke(null, new Object[]{"HmacSHA256"});

                // The key is not the raw client secret: its UTF-8 bytes pass through the
                // SecretDeriver singleton first, so changing the derivation changes every
                // signature.
                byte[] derivedSecret = SecretDeriver.getInstance().derive(clientSecret.getBytes(StandardCharsets.UTF_8));
                SecretKeySpec key = new SecretKeySpec(derivedSecret, "HmacSHA256");

                Class<?> initClass = Class.forName(className);
                nameOut = new Object[1];
                decryptString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4, new char[]{}, nameOut);
                // The method that takes a Key must run before any input is fed in, so this step
                // has to stay ahead of the five input calls.
                initClass.getMethod((String) nameOut[0], Key.class).invoke(mac, new Object[]{key});

                byte[] clientIdBytes = clientId.getBytes(StandardCharsets.UTF_8);
                // The values are fed back to back, with no separator, in the order clientId,
                // token, userId, timestamp, nonce; reordering them changes the result.
                Class.forName(className).getMethod(inputMethodName, bytes).invoke(mac, new Object[]{clientIdBytes});
                byte[] tokenBytes = token.getBytes(StandardCharsets.UTF_8);
                Class.forName(className).getMethod(inputMethodName, bytes).invoke(mac, new Object[]{tokenBytes});
                byte[] userIdBytes = userId.getBytes(StandardCharsets.UTF_8);
                Class.forName(className).getMethod(inputMethodName, bytes).invoke(mac, new Object[]{userIdBytes});
                byte[] timestampBytes = timestamp.getBytes(StandardCharsets.UTF_8);
                Class.forName(className).getMethod(inputMethodName, bytes).invoke(mac, new Object[]{timestampBytes});
                byte[] nonceBytes = nonce.getBytes(StandardCharsets.UTF_8);
                Class.forName(className).getMethod(inputMethodName, bytes).invoke(mac, new Object[]{nonceBytes});

                Class<?> finalClass = Class.forName(className);
                nameOut = new Object[1];
                decryptString(Drawable.resolveOpacity(0, 0) + 7, new char[]{}, nameOut);
                // A no-argument method on the same instance returns the final byte array, which is
                // then turned into a String by ByteEncoder.
                byte[] result = (byte[]) finalClass.getMethod((String) nameOut[0], (Class[]) null)
                        .invoke(mac, (Object[]) null);
                return ByteEncoder.encode(result);
            } catch (Throwable e) {
                // Any throwable from the reflective calls, the key derivation or the encoding,
                // including exceptions wrapped by Method.invoke, is replaced by this single error
                // code.
                throw new ErrorCodeException(-253);
            }
        } catch (Throwable thrown) {
            // Rethrows exceptions from the first two decodes, and the ErrorCodeException above,
            // unchanged and without wrapping, even when they are checked.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string into result[0]; each character pair goes through 16 rounds
    // whose mixing step is resolved by reflection.
    private static void decryptString(int code, char[] characters, Object[] result) {
        try {
            // The index lives in an IndexHolder because the advance step at the end of each pass
            // is a reflective call that receives the holder and must update it in place.
            IndexHolder counter = new IndexHolder();
            char[] chars = new char[characters.length];
            counter.index = 0;
            char[] pair = new char[2];
            // characters must have an even length; an odd length makes the read of index + 1 throw
            // on the last pass.
            while (counter.index < characters.length) {
                pair[0] = characters[counter.index];
                pair[1] = characters[counter.index + 1];
                // sum falls by 40503 after each of the 16 rounds: 58224, then 17721, then -22782,
                // and it keeps going negative as an int.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = pair[1];
                    char left = pair[0];
                    // Java's precedence makes this (left + sum) XOR ((left << 4) + k), where k is
                    // keyD XORed with a long constant and cut to 16 bits by the char cast.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (keyD ^ 0x3329de615f4105a9L);
                    int shifted = left >>> 5;
                    char newRight;
                    try {
                        Object[] args = {(int) right, mixed, shifted, (int) keyA};
                        // The round method is looked up once and cached under a fixed key; until
                        // then, loadClass gets arguments built from platform calls, and the method
                        // is found by an empty name with four int parameters.
                        Object roundMethod = ClassResolver.methodCache.get(-1035071542);
                        if (roundMethod == null) {
                            int classId = 10484 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            roundMethod = ((Class) ClassResolver.loadClass(classId, classKey,
                                    Long.signum(packedPosition) + 66))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ClassResolver.methodCache.put(-1035071542, roundMethod);
                        }
                        newRight = (Character) ((Method) roundMethod).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps what the target throws, so the cause is rethrown to
                        // let the round method's own exception propagate instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newRight;

                    // The second half-round mirrors the first: it mixes the new right half with
                    // keyC and keyB to produce the new left half.
                    char oldLeft = pair[0];
                    int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (keyC ^ 0x3329de615f4105a9L);
                    int shifted2 = newRight >>> 5;
                    char newLeft;
                    try {
                        Object[] args = {(int) oldLeft, mixed2, shifted2, (int) keyB};
                        // This uses the same cache key as the first half-round, so whichever half
                        // runs first loads the method and both share it afterwards.
                        Object roundMethod = ClassResolver.methodCache.get(-1035071542);
                        if (roundMethod == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            roundMethod = ((Class) ClassResolver.loadClass(
                                    10485 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 66))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ClassResolver.methodCache.put(-1035071542, roundMethod);
                        }
                        newLeft = (Character) ((Method) roundMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newLeft;

                    sum -= 40503;
                }
                chars[counter.index] = pair[0];
                chars[counter.index + 1] = pair[1];
                // Advances the counter to the next character pair.
                try {
                    // The loop moves forward only through this call changing counter.index; the
                    // while condition never ends if it leaves the index unchanged.
                    Object[] args = {counter, counter};
                    Object advanceMethod = ClassResolver.methodCache.get(1274576017);
                    if (advanceMethod == null) {
                        int classId = 6873 - View.resolveSizeAndState(0, 0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        advanceMethod = ((Class) ClassResolver.loadClass(classId,
                                (char) (Long.signum(globalActionKeyTimeout) + 12736),
                                9 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(1274576017, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first code characters become the string; code above the array length makes
            // the String constructor throw IndexOutOfBoundsException.
            result[0] = new String(chars, 0, code);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is rethrown without
     * being declared; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...), as it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
