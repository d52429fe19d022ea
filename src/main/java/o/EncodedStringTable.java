package o;

import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

public class EncodedStringTable {
    private static SecureRandom secureRandom;
    private static char[] encoded;
    static {
        initEncoded();
    }

    // Decodes a slice of the encoded table into out[0]; params holds offset, length, shift and rotation.
    private static void decode(boolean reverse, int[] params, byte[] mask, Object[] out) {
        try {
            DecoderState state = new DecoderState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encoded;
            if (source != null) {
                char[] decoded = new char[source.length];
                for (int i = 0; i < source.length; i++) {
                    Object method = MethodLoader.methodCache.get(1375181898);
                    if (method == null) {
                        method = ((Class) MethodLoader.loadClass(Color.rgb(0, 0, 0) + 16788036,
                                (char) View.getDefaultSize(0, 0),
                                26 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("i", int.class);
                        MethodLoader.methodCache.put(1375181898, method);
                    }
                    decoded[i] = (Character) ((Method) method).invoke(null, (int) source[i]);
                }
                source = decoded;
            }
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (mask != null) {
                char[] unmasked = new char[length];
                state.index = 0;
                char previous = '\u0000';
                while (state.index < length) {
                    int index = state.index;
                    if (mask[state.index] == 1) {
                        Object method = MethodLoader.methodCache.get(-955283382);
                        if (method == null) {
                            int classId = 9848 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) MethodLoader.loadClass(classId, classKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14))
                                    .getMethod("j", int.class, int.class);
                            MethodLoader.methodCache.put(-955283382, method);
                        }
                        unmasked[index] = (Character) ((Method) method).invoke(null, (int) chars[index], (int) previous);
                    } else {
                        Object method = MethodLoader.methodCache.get(1921723619);
                        if (method == null) {
                            method = ((Class) MethodLoader.loadClass(Gravity.getAbsoluteGravity(0, 0) + 6974,
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    34 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("l", int.class, int.class);
                            MethodLoader.methodCache.put(1921723619, method);
                        }
                        unmasked[index] = (Character) ((Method) method).invoke(null, (int) chars[index], (int) previous);
                    }
                    previous = unmasked[state.index];
                    // steps the state to the next position
                    Object step = MethodLoader.methodCache.get(368110518);
                    if (step == null) {
                        step = ((Class) MethodLoader.loadClass(4571 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) View.resolveSizeAndState(0, 0, 0), 30 - MotionEvent.axisFromString("")))
                                .getMethod("m", Object.class, Object.class);
                        MethodLoader.methodCache.put(368110518, step);
                    }
                    ((Method) step).invoke(null, state, state);
                }
                chars = unmasked;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    state.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                state.index = 0;
                while (state.index < length) {
                    chars[state.index] = (char) (chars[state.index] - params[2]);
                    state.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    static void initEncoded() {
        encoded = new char[]{'\u2edf', '\u2e87', '\u2e80', '\u2e80', '\u2e8e', '\u2eb0', '\u2eb2', '\u2e82', '\u2e9a',
                '\u2e85', '\u2e8d', '\u2eb5', '\u2ea9', '\u2eba', '\u2e9f', '\u2e87', '\u2e84', '\u2e9a', '\u2e85',
                '\u2e8d', '\u2e85', '\u2eb9', '\u2eae', '\u2e82', '\u2e82', '\u2e8c', '\u2eda', '\u2e8f', '\u2e85',
                '\u2eb7', '\u2eb2', '\u2e99', '\u2e9a', '\u2e83', '\u2e8e', '\u2e81', '\u2e8d'};
    }

    public final EncodedStringTable getSavedStateRegistry() {
        return new SavedStateRegistryDecoder(this);
    }

    public final EncodedStringTable getViewModelStore() {
        return new ViewModelStoreDecoder(this);
    }

    public final EncodedStringTable getLastCustomNonConfigurationInstance() {
        return new LastCustomNonConfigurationInstanceDecoder(this);
    }

    public final EncodedStringTable getDefaultViewModelProviderFactory() {
        return new DefaultViewModelProviderFactoryDecoder(this);
    }

    public final EncodedStringTable getLifecycle() {
        return new LifecycleDecoder(this);
    }

    public final EncodedStringTable getDefaultViewModelCreationExtras() {
        return new DefaultViewModelCreationExtrasDecoder(this);
    }

    public final EncodedStringTable getOnBackPressedDispatcher() {
        return new OnBackPressedDispatcherDecoder(this);
    }

    public final EncodedStringTable addOnTrimMemoryListener() {
        return new TrimMemoryDecoder(this);
    }

    public final EncodedStringTable addOnNewIntentListener() {
        return new NewIntentDecoder(this);
    }

    public final EncodedStringTable getActivityResultRegistry() {
        return new ActivityResultRegistryDecoder(this);
    }

    public final EncodedStringTable addOnPictureInPictureModeChangedListener() {
        return new PictureInPictureDecoder(this);
    }

    public final EncodedStringTable ensureViewModelStore() {
        return new EnsureViewModelStoreDecoder(this);
    }

    public final EncodedStringTable addContentView() {
        return new ContentViewDecoder(this);
    }

    public final EncodedStringTable addMenuProvider() {
        return new MenuProviderDecoder(this);
    }

    public final ConfigurationChangedDecoder addOnConfigurationChangedListener() {
        try {
            if (false) {
                throw (DecoderCreationException) null;
            }
            return createConfigurationChangedDecoder();
        } catch (DecoderCreationException e) {
            return null;
        }
    }

    public final EncodedStringTable addOnContextAvailableListener() {
        return new ContextAvailableDecoder(this);
    }

    public final EncodedStringTable addOnMultiWindowModeChangedListener() {
        return new MultiWindowDecoder(this);
    }

    public final EncodedStringTable playbackState() {
        return new PlaybackStateDecoder(this);
    }

    public final EncodedStringTable parcelableVolumeInfo() {
        return new ParcelableVolumeInfoDecoder(this);
    }

    public final EncodedStringTable playbackStateCustomAction() {
        return new PlaybackStateCustomActionDecoder(this);
    }

    public final EncodedStringTable allowMultipleScanResults() {
        return new AllowMultipleScanResultsDecoder(this);
    }

    public final EncodedStringTable initViewTreeOwners() {
        return new InitViewTreeOwnersDecoder(this);
    }

    public final EncodedStringTable mediaSessionToken() {
        return new MediaSessionTokenDecoder(this);
    }

    public final EncodedStringTable mediaSessionResultReceiver() {
        return new MediaSessionResultReceiverDecoder(this);
    }

    public final EncodedStringTable rating() {
        return new RatingDecoder(this);
    }

    public final EncodedStringTable mediaSessionQueueItem() {
        return new MediaSessionQueueItemDecoder(this);
    }

    public final EncodedStringTable mediaControllerExtraBinder() {
        return new MediaControllerExtraBinderDecoder(this);
    }

    public ConfigurationChangedDecoder createConfigurationChangedDecoder() {
        return new ConfigurationChangedDecoder(new DecoderInput());
    }

    public final EncodedStringTable mediaMetadata() {
        return new MediaMetadataDecoder(this);
    }

    public final EncodedStringTable itemReceiver() {
        return new ItemReceiverDecoder(this);
    }

    public final EncodedStringTable mediaItem() {
        return new MediaItemDecoder(this);
    }

    public final EncodedStringTable searchResultReceiver() {
        return new SearchResultReceiverDecoder(this);
    }

    public final EncodedStringTable mediaDescription() {
        return new MediaDescriptionDecoder(this);
    }

    public final EncodedStringTable encodedImage() {
        return new EncodedImageDecoder(this);
    }

    public final EncodedStringTable rawImage() {
        return new RawImageDecoder(this);
    }

    public final EncodedStringTable readDecoder() {
        return new ReadDecoder(this);
    }

    static {
        new Random();
    }

    public static EncodedStringTable getInstance() {
        return new EncodedStringTable();
    }

    EncodedStringTable(byte b) {
        this();
    }

    private EncodedStringTable() {
        try {
            if (secureRandom == null) {
                try {
                    SecureRandom random;
                    try {
                        Object[] algorithm = {"SHA1PRNG"};
                        Object[] className = new Object[1];
                        decode(true, new int[]{0, 26, 0, 0}, new byte[]{1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1}, className);
                        Class<?> randomClass = Class.forName((String) className[0]);
                        Object[] methodName = new Object[1];
                        decode(false, new int[]{26, 11, 0, 0}, new byte[]{1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0}, methodName);
                        random = (SecureRandom) randomClass.getMethod((String) methodName[0], String.class).invoke(null, algorithm);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secureRandom = random;
                } catch (NoSuchAlgorithmException e) {
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
