/*
 * Declares boxed getters (mostly Boolean, plus String, List<String>, Double and ClassInfo) on top
 * of NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver, plus a static helper
 * class, write, that supplies fixed results for getters of that kind. Helpers that take a
 * TrimEvents first downcast it to NativeSessionFileGzipper.read, and some further to
 * DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver. A wrong
 * implementation type therefore fails with ClassCastException before any value comes back. Many
 * public helpers route through the dispatcher read(Object[], int, int, int), which picks a private
 * handler from the sum of its first two arguments. Strings that are not literals come from decode,
 * which runs packed ints through a 16-round Feistel-style loop whose round steps are reflectively
 * loaded and cached methods. Most helpers also step shared static counters modulo 128.
 */
package o;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Every getter returns a reference type, so a caller that unboxes a Boolean or Double result must
 * handle null. The write helpers accept a TrimEvents but cast it straight to
 * NativeSessionFileGzipper.read, so an implementation passed to them must also implement that
 * type. Some helpers need
 * DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver as well.
 */
public interface TrimEvents extends NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver
{
    // What o.PlatformEventTable overrides beyond the members of NativeSessionFileGzipper.read.
    Boolean ComponentActivity4();
    Boolean OnBackPressedDispatcherLifecycleOnBackPressedCancellable();
    Boolean addOnConfigurationChangedListener();
    Boolean addOnTrimMemoryListener();
    Boolean getDelegate();
    Boolean getMenuInflater();
    Boolean onContentChanged();
    String onCreate();
    Boolean onCreateSupportNavigateUpTaskStack();
    Boolean onDestroy();
    java.util.List<String> onMenuItemSelected();
    ClassInfo onNewIntent();
    Double onPanelClosed();
    Double onPictureInPictureModeChanged();
    Boolean onRequestPermissionsResult();
    Boolean onRetainCustomNonConfigurationInstance();
    Boolean onSaveInstanceState();
    Boolean onStart();
    Boolean onSupportContentChanged();
    Boolean onTrimMemory();
    Boolean removeMenuProvider();
    Boolean removeOnConfigurationChangedListener();
    Boolean removeOnContextAvailableListener();
    Boolean removeOnMultiWindowModeChangedListener();
    Boolean removeOnPictureInPictureModeChangedListener();
    String removeOnTrimMemoryListener();
    Boolean setContentView();
    Boolean startActivityForResult();
    Boolean startIntentSenderForResult();

    /**
     * Has only static members, so it is used without instances. Its counters are class-wide and
     * carry over from one call to the next, whoever the caller is. A public method either returns
     * a constant, checks its argument's type and returns a fixed value, or calls the dispatcher
     * with a fixed key pair.
     */
    final class write
    {
        /**
         * Byte table that buildString subtracts from as it walks forward. The one call in decode
         * asks for a one-byte result, so it returns before reading any element.
         */
        private static final byte[] keyBytes = {};
        private static final int keyMask = 112;
        /**
         * stateA and stateB are stepped only inside decode. Each update stores a non-negative sum
         * modulo 128, so both stay within 0..127.
         */
        private static int stateA = 0;
        private static int stateB = 1;
        /**
         * stateC and stateD are stepped by the other helpers, each new value being a counter plus
         * a constant, modulo 128, so both stay within 0..127. The worked values in the comments
         * below start from the initial stateC = 0 and stateD = 1.
         */
        private static int stateC = 0;
        private static int stateD = 1;
        /**
         * Source words for decode's round keys. Each word goes through a reflectively resolved
         * int-to-int method before use, and the array length fixes how many round keys exist.
         */
        private static int[] dataWords;

        static {
            dataWords = new int[]{};
        }

        /**
         * Routes a call to a handler chosen by an integer key and returns the handler's result as
         * Object. The public wrappers near the end of the class cast that result to their declared
         * type, so a handler's return type must fit every wrapper that reaches it. args holds
         * either one TrimEvents or nothing. Zero-argument wrappers use only keys whose handlers
         * never index args.
         */
        public static Object read(Object[] args, int first, int second, int third) {
            // The complement of third is used only inside the key expression, where it cancels
            // out.
            int inverted = ~third;
            Object result;
            // The key reduces to first + second for any third. Writing ~x as -x - 1 and expanding
            // the bitwise terms leaves 216·(second − first) + 217·first − 215·second, which equals
            // first + second. For example, onSaveInstanceState passes -2107138114 and 2107138125,
            // which sum to 11. The arithmetic wraps at 32 bits. Any sum that matches no case, such
            // as the 0 from MediaBrowserCompatItemReceiver(TrimEvents), goes to default.
            switch (first * 217 + second * -215 + ~(first | third) * 216 + (~second | first | inverted) * -216 + (~(first | inverted) | second) * 216) {
                // Key 1, from onNewIntent(TrimEvents): checks that the argument has both receiver
                // types through a double downcast, then yields null.
                case 1: {
                    TrimEvents events = (TrimEvents) args[0];
                    int guard = 2 % 2;
                    int current = stateD;
                    int next = current + 95;
                    stateC = next % 128;
                    int parity = next % 2;
                    DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver receiver
                            = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                            ((NativeSessionFileGzipper.read) (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
                    // next2 comes from the same saved stateD, so this overwrites the stateC stored
                    // just above: from stateD = 1, the first step stores 96 and this one stores
                    // 20.
                    int next2 = current + 19;
                    stateC = next2 % 128;
                    int parity2 = next2 % 2;
                    result = null;
                    break;
                }
                // Key 2, from getViewModelStore(TrimEvents).
                case 2:
                    result = RemoteActionCompatParcelizer(args);
                    break;
                // Key 3, from onMenuItemSelected(TrimEvents).
                case 3:
                    result = IconCompatParcelizer(args);
                    break;
                // Key 4, from onCreatePanelMenu(TrimEvents); the handler yields Boolean.TRUE.
                case 4:
                    result = MediaBrowserCompatCustomActionResultReceiver(args);
                    break;
                // Key 5, from MediaSessionCompatResultReceiverWrapper(TrimEvents), whose Integer
                // cast accepts the null this handler returns.
                case 5:
                    result = write(args);
                    break;
                // Key 6, from MediaBrowserCompatSearchResultReceiver(TrimEvents).
                case 6:
                    result = MediaDescriptionCompat(args);
                    break;
                // Key 7, from getActivityResultRegistry(). That wrapper's String cast matches the
                // literal this handler returns.
                case 7:
                    result = MediaMetadataCompat(args);
                    break;
                // Key 8, from getLifecycle() with empty args; the handler ignores args and yields
                // Boolean.FALSE.
                case 8:
                    result = MediaBrowserCompatItemReceiver(args);
                    break;
                // Key 9, from onBackPressed$32195e0f(TrimEvents), which casts to Enum. The handler
                // returns null, which that cast accepts.
                case 9:
                    result = MediaBrowserCompatSearchResultReceiver(args);
                    break;
                // Key 10, from onMultiWindowModeChanged() with empty args. It yields TRUE without
                // touching args. From the initial counters, stateD becomes 61 and then (61 + 3) %
                // 128 = 64, because stateC is reread after the first store.
                case 10: {
                    int guard = 2 % 2;
                    int next = stateC + 61;
                    stateD = next % 128;
                    int parity = next % 2;
                    result = Boolean.TRUE;
                    int next2 = stateC + 3;
                    stateD = next2 % 128;
                    int parity2 = next2 % 2;
                    break;
                }
                // Key 11, from onSaveInstanceState(TrimEvents).
                case 11:
                    result = MediaBrowserCompatMediaItem(args);
                    break;
                // Key 12, from addMenuProvider(). Counters only change here: from stateD = 1,
                // stateC becomes 6, then stateD becomes 43.
                case 12: {
                    int guard = 2 % 2;
                    int next = stateD + 5;
                    stateC = next % 128;
                    int parity = next % 2;
                    result = Boolean.TRUE;
                    int next2 = stateC + 37;
                    stateD = next2 % 128;
                    int parity2 = next2 % 2;
                    break;
                }
                // Key 13, from getLastCustomNonConfigurationInstance(TrimEvents).
                case 13:
                    result = MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(args);
                    break;
                // Key 14, from getDefaultViewModelCreationExtras(TrimEvents).
                case 14:
                    result = MediaSessionCompatToken(args);
                    break;
                // Key 15, from getLastCustomNonConfigurationInstance(); the handler reads no args
                // and yields TRUE.
                case 15:
                    result = MediaSessionCompatResultReceiverWrapper(args);
                    break;
                // Key 16, from write(). From stateD = 1, stateC becomes 26 and stateD becomes 93.
                case 16: {
                    int guard = 2 % 2;
                    int next = stateD + 25;
                    stateC = next % 128;
                    int parity = next % 2;
                    result = Boolean.TRUE;
                    int next2 = stateC + 67;
                    stateD = next2 % 128;
                    int parity2 = next2 % 2;
                    break;
                }
                // Key 17, from addOnPictureInPictureModeChangedListener(TrimEvents); the handler
                // yields Boolean.FALSE.
                case 17:
                    result = RatingCompat(args);
                    break;
                // Key 18, from onMultiWindowModeChanged(TrimEvents).
                case 18:
                    result = MediaSessionCompatQueueItem(args);
                    break;
                // Reached by key 0 from MediaBrowserCompatItemReceiver(TrimEvents), and by any sum
                // outside 1..18. The read(Object[]) overload is chosen by its parameter type.
                default:
                    result = read(args);
                    break;
            }
            return result;
        }

        /**
         * Public helper that does not use the dispatcher. The cast makes any events that does not
         * implement NativeSessionFileGzipper.read fail with ClassCastException; a null events
         * passes the cast. The helper returns null. From the initial counters, stateC becomes 56
         * and then stateD becomes (56 + 33) % 128 = 89.
         */
        public static Boolean IconCompatParcelizer(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateD + 55;
            int wrapped = stateC = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read)
                    ((NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = wrapped + 33;
            stateD = next2 % 128;
            int parity2 = next2 % 2;
            return null;
        }

        /**
         * Handler for key 3. It expects args[0] to be a TrimEvents, so an empty array would fail
         * with ArrayIndexOutOfBoundsException. On its returning path it yields null. From stateD =
         * 1, next is 88, which is even, so the second cast runs.
         */
        private static Object IconCompatParcelizer(Object[] args) {
            TrimEvents events = (TrimEvents) args[0];
            int guard = 2 % 2;
            int current = stateD;
            int next = current + 87;
            stateC = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity != 0) {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
                ((Object) null).hashCode();
                throw null;
            }
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read) receiver;
            // current still holds the stateD read on entry, so stateC becomes (1 + 45) % 128 = 46
            // from the initial state. This replaces the value stored before the branch.
            current += 45;
            stateC = current % 128;
            int parity2 = current % 2;
            return null;
        }

        /**
         * Public helper with the same type check as its neighbours; it returns null. From the
         * initial counters, stateC becomes 42 and then stateD becomes (42 + 93) % 128 = 7.
         */
        public static Boolean MediaBrowserCompatCustomActionResultReceiver(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateD + 41;
            int wrapped = stateC = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read)
                    ((NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = wrapped + 93;
            stateD = next2 % 128;
            if (next2 % 2 == 0) {
                int zero = 61 / 0;
            }
            return null;
        }

        /**
         * Handler for key 4. It returns Boolean.TRUE once the argument passes the cast to the
         * receiver interface. Both stores go to stateD from the unchanged stateC, so from stateC =
         * 0 the second store (89) replaces the first (109).
         */
        private static Object MediaBrowserCompatCustomActionResultReceiver(Object[] args) {
            TrimEvents events = (TrimEvents) args[0];
            int guard = 2 % 2;
            int next = stateC + 109;
            stateD = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            Boolean result = Boolean.TRUE;
            int next2 = stateC + 89;
            stateD = next2 % 128;
            if (next2 % 2 == 0) {
                int zero = 14 / 0;
            }
            return result;
        }

        /**
         * Public helper typed Integer, unlike most neighbours, but its returning path gives null.
         * From stateC = 0, stateD becomes 63 and then stateC becomes (63 + 91) % 128 = 26.
         */
        public static Integer MediaBrowserCompatMediaItem(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateC + 63;
            int wrapped = stateD = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read)
                    ((NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = wrapped + 91;
            stateC = next2 % 128;
            int parity2 = next2 % 2;
            return null;
        }

        /**
         * Handler for key 11. It returns null, and onSaveInstanceState passes that on as a null
         * Boolean. From stateC = 0, next is 103, which is odd, so the else branch performs the
         * cast.
         */
        private static Object MediaBrowserCompatMediaItem(Object[] args) {
            TrimEvents events = (TrimEvents) args[0];
            int guard = 2 % 2;
            int next = stateC + 103;
            stateD = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity == 0) {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
                int zero = 55 / 0;
            } else {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
            }
            return null;
        }

        /**
         * Handler for key 9. It reads stateC once into current, and both stores derive from that
         * copy. From stateC = 0, stateD becomes 99 and then 101.
         */
        private static Object MediaBrowserCompatSearchResultReceiver(Object[] args) {
            TrimEvents events = (TrimEvents) args[0];
            int guard = 2 % 2;
            int current = stateC;
            int next = current + 99;
            stateD = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity == 0) {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
                ((Object) null).hashCode();
                throw null;
            }
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read) receiver;
            current += 101;
            stateD = current % 128;
            if (current % 2 == 0) {
                int zero = 89 / 0;
            }
            return null;
        }

        /**
         * Public helper: the parity of stateC + 49 picks which branch performs the cast, and the
         * result is null. From stateC = 0, stateD becomes 49 and the else branch runs.
         */
        public static Boolean MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateC + 49;
            stateD = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity == 0) {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
                int zero = 21 / 0;
            } else {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
            }
            return null;
        }

        /**
         * Handler for key 13. The double downcast requires events to implement both
         * NativeSessionFileGzipper.read and
         * DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver. From
         * stateC = 0, stateD becomes 59 and stateC becomes (59 + 101) % 128 = 32.
         */
        private static Object MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(Object[] args) {
            TrimEvents events = (TrimEvents) args[0];
            int guard = 2 % 2;
            int next = stateC + 59;
            int wrapped = stateD = next % 128;
            int parity = next % 2;
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                    ((NativeSessionFileGzipper.read) (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = wrapped + 101;
            stateC = next2 % 128;
            int parity2 = next2 % 2;
            return null;
        }

        /**
         * Public type-checking helper that returns null. From stateC = 0, stateD becomes 99 and
         * stateC becomes (99 + 35) % 128 = 6.
         */
        public static Boolean MediaDescriptionCompat(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateC + 99;
            int wrapped = stateD = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read)
                    ((NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = wrapped + 35;
            stateC = next2 % 128;
            int parity2 = next2 % 2;
            return null;
        }

        /**
         * Handler for key 6. From stateD = 1, next is 10; stateC takes 10 and the even parity
         * selects the else cast.
         */
        private static Object MediaDescriptionCompat(Object[] args) {
            TrimEvents events = (TrimEvents) args[0];
            int guard = 2 % 2;
            int next = stateD + 9;
            int wrapped = next % 128;
            stateC = wrapped;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity != 0) {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
                int zero = 80 / 0;
            } else {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
            }
            // wrapped is the reduced value just stored in stateC, so stateD becomes 10 + 9 = 19
            // from the initial state.
            wrapped += 9;
            stateD = wrapped % 128;
            int parity2 = wrapped % 2;
            return null;
        }

        /**
         * Public helper that needs events to implement both receiver types. From stateD = 1, next
         * is 32, so stateC is 32 and the returning path is taken. stateD then becomes 63, and null
         * is returned.
         */
        public static Boolean MediaMetadataCompat(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateD + 31;
            int wrapped = next % 128;
            stateC = wrapped;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity != 0) {
                DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver castReceiver
                        = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                        ((NativeSessionFileGzipper.read) receiver);
                throw null;
            }
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver castReceiver
                    = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                    ((NativeSessionFileGzipper.read) receiver);
            wrapped += 31;
            stateD = wrapped % 128;
            if (wrapped % 2 == 0) {
                int zero = 88 / 0;
            }
            return null;
        }

        /**
         * Public helper that returns null after the type check. From stateD = 1, stateC becomes
         * 112; stateD is not touched.
         */
        public static Boolean MediaSessionCompatQueueItem(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateD + 111;
            stateC = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity != 0) {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
                throw null;
            }
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read) receiver;
            return null;
        }

        /**
         * Handler for key 18. Both stateD stores come from the stateC saved in current, so the
         * second replaces the first: from stateC = 0, stateD ends at 85.
         */
        private static Object MediaSessionCompatQueueItem(Object[] args) {
            TrimEvents events = (TrimEvents) args[0];
            int guard = 2 % 2;
            int current = stateC;
            int next = current + 1;
            stateD = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read)
                    ((NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = current + 85;
            stateD = next2 % 128;
            if (next2 % 2 == 0) {
                int zero = 84 / 0;
            }
            return null;
        }

        /**
         * Public helper: stateD gets (stateC + 57) % 128, and stateC then gets that plus 111,
         * modulo 128. From stateC = 0 this gives 57 and then 40, and null is returned.
         */
        public static Boolean MediaSessionCompatToken(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateC + 57;
            int wrapped = next % 128;
            stateD = wrapped;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity == 0) {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
                throw null;
            }
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read) receiver;
            wrapped += 111;
            stateC = wrapped % 128;
            int parity2 = wrapped % 2;
            return null;
        }

        /**
         * Handler for key 14. Both stateC stores derive from the saved stateD, so from stateD = 1
         * it ends at 66 after passing through 76. It yields null.
         */
        private static Object MediaSessionCompatToken(Object[] args) {
            TrimEvents events = (TrimEvents) args[0];
            int guard = 2 % 2;
            int current = stateD;
            int next = current + 75;
            stateC = next % 128;
            int parity = next % 2;
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                    ((NativeSessionFileGzipper.read) (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = current + 65;
            stateC = next2 % 128;
            if (next2 % 2 != 0) {
                throw null;
            }
            return null;
        }

        /**
         * Public helper that requires both receiver types. From stateC = 0, stateD is stored as
         * 119 and then 51, both from the saved copy, and null is returned.
         */
        public static Boolean ParcelableVolumeInfo(TrimEvents events) {
            int guard = 2 % 2;
            int current = stateC;
            int next = current + 119;
            stateD = next % 128;
            int parity = next % 2;
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                    ((NativeSessionFileGzipper.read) (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = current + 51;
            stateD = next2 % 128;
            int parity2 = next2 % 2;
            return null;
        }

        /**
         * Public helper with a double downcast in each branch. From stateD = 1, stateC is stored
         * as 86 and then 52.
         */
        public static Boolean PlaybackStateCompat(TrimEvents events) {
            int guard = 2 % 2;
            int current = stateD;
            int next = current + 85;
            stateC = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity != 0) {
                DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver castReceiver
                        = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                        ((NativeSessionFileGzipper.read) receiver);
                ((Object) null).hashCode();
                throw null;
            }
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver castReceiver
                    = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                    ((NativeSessionFileGzipper.read) receiver);
            // current is the stateD read on entry rather than the stateC just stored, so the
            // increment of 51 starts from that earlier value.
            current += 51;
            stateC = current % 128;
            int parity2 = current % 2;
            return null;
        }

        /**
         * Public helper: both stateD stores come from the stateC read on entry. From 0 they give
         * 51, then 77, and the helper returns null.
         */
        public static Boolean PlaybackStateCompatCustomAction(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateC;
            int wrapped = next + 51;
            stateD = wrapped % 128;
            int parity = wrapped % 2;
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read)
                    ((NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = next + 77;
            stateD = next2 % 128;
            if (next2 % 2 == 0) {
                int zero = 5 / 0;
            }
            return null;
        }

        /**
         * Public helper that returns null after the cast. From stateD = 1, stateC becomes 20;
         * stateD is unchanged.
         */
        public static Boolean RatingCompat(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateD + 19;
            stateC = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity != 0) {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
                ((Object) null).hashCode();
                throw null;
            }
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read) receiver;
            return null;
        }

        /**
         * Handler for key 17, returning Boolean.FALSE. The second step reads the stateD just
         * written, so from stateC = 0 stateD becomes 7 and stateC becomes 84.
         */
        private static Object RatingCompat(Object[] args) {
            TrimEvents events = (TrimEvents) args[0];
            int guard = 2 % 2;
            int next = stateC + 7;
            stateD = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            Boolean result = Boolean.FALSE;
            int next2 = stateD + 77;
            stateC = next2 % 128;
            if (next2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        /**
         * Public helper typed Integer that returns null after the cast. From stateD = 1, stateC
         * becomes 60 and then stateD becomes 77.
         */
        public static Integer RemoteActionCompatParcelizer(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateD + 59;
            int wrapped = next % 128;
            stateC = wrapped;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity != 0) {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
                throw null;
            }
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read) receiver;
            wrapped += 17;
            stateD = wrapped % 128;
            if (wrapped % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }

        /**
         * Handler for key 2. It yields null after the double downcast. From stateC = 0, stateD
         * becomes 15, which is odd, so control goes past the first branch to the final cast.
         */
        private static Object RemoteActionCompatParcelizer(Object[] args) {
            TrimEvents events = (TrimEvents) args[0];
            int guard = 2 % 2;
            int next = stateC + 15;
            stateD = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity == 0) {
                DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver castReceiver
                        = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                        ((NativeSessionFileGzipper.read) receiver);
                throw null;
            }
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver castReceiver
                    = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                    ((NativeSessionFileGzipper.read) receiver);
            return null;
        }

        /**
         * Public helper typed String that returns null. From stateC = 0, stateD becomes 27, and
         * the else branch performs the cast.
         */
        public static String access001(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateC + 27;
            stateD = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity == 0) {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
                int zero = 31 / 0;
            } else {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
            }
            return null;
        }

        /**
         * Public helper that requires both receiver types. From stateD = 1, stateC becomes 40 and
         * stateD becomes (40 + 107) % 128 = 19.
         */
        public static Boolean addContentView(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateD + 39;
            int wrapped = stateC = next % 128;
            int parity = next % 2;
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                    ((NativeSessionFileGzipper.read) (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = wrapped + 107;
            stateD = next2 % 128;
            int parity2 = next2 % 2;
            return null;
        }

        /**
         * Public helper with a double downcast. From stateC = 0, stateD becomes 105 and stateC
         * becomes (105 + 109) % 128 = 86.
         */
        public static Boolean addMenuProvider(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateC + 105;
            int wrapped = stateD = next % 128;
            int parity = next % 2;
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                    ((NativeSessionFileGzipper.read) (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = wrapped + 109;
            stateC = next2 % 128;
            if (next2 % 2 != 0) {
                int zero = 96 / 0;
            }
            return null;
        }

        /**
         * Same shape as addMenuProvider(TrimEvents) with steps 73 and 99. From stateC = 0, stateD
         * becomes 73 and stateC becomes 44.
         */
        public static Boolean addOnConfigurationChangedListener(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateC + 73;
            int wrapped = stateD = next % 128;
            int parity = next % 2;
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                    ((NativeSessionFileGzipper.read) (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = wrapped + 99;
            stateC = next2 % 128;
            if (next2 % 2 != 0) {
                int zero = 96 / 0;
            }
            return null;
        }

        /**
         * Public helper typed String that returns null after the double downcast. From stateC = 0,
         * stateD becomes 121.
         */
        public static String addOnContextAvailableListener(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateC + 121;
            stateD = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity == 0) {
                DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver castReceiver
                        = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                        ((NativeSessionFileGzipper.read) receiver);
                ((Object) null).hashCode();
                throw null;
            }
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver castReceiver
                    = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                    ((NativeSessionFileGzipper.read) receiver);
            return null;
        }

        /**
         * Public helper that returns null after the single cast. From stateD = 1, stateC becomes
         * 18.
         */
        public static Boolean addOnMultiWindowModeChangedListener(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateD + 17;
            stateC = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity != 0) {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
                throw null;
            }
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read) receiver;
            return null;
        }

        /**
         * Public helper: both stateC stores come from the stateD saved in current. From 1, they
         * give 50 and then 18, and null is returned.
         */
        public static Boolean addOnNewIntentListener(TrimEvents events) {
            int guard = 2 % 2;
            int current = stateD;
            int next = current + 49;
            stateC = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity != 0) {
                DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver castReceiver
                        = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                        ((NativeSessionFileGzipper.read) receiver);
                ((Object) null).hashCode();
                throw null;
            }
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver castReceiver
                    = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                    ((NativeSessionFileGzipper.read) receiver);
            current += 17;
            stateC = current % 128;
            if (current % 2 != 0) {
                int zero = 3 / 0;
            }
            return null;
        }

        /**
         * Public helper with a double downcast that returns null. From stateD = 1, stateC becomes
         * 54.
         */
        public static Boolean addOnTrimMemoryListener(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateD + 53;
            stateC = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity != 0) {
                DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver castReceiver
                        = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                        ((NativeSessionFileGzipper.read) receiver);
                throw null;
            }
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver castReceiver
                    = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                    ((NativeSessionFileGzipper.read) receiver);
            return null;
        }

        /**
         * Public helper: both stateD stores come from the stateC read on entry. From 0, they give
         * 119 and then 31, and null is returned.
         */
        public static Boolean ensureViewModelStore(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateC;
            int wrapped = next + 119;
            stateD = wrapped % 128;
            int parity = wrapped % 2;
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                    ((NativeSessionFileGzipper.read) (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = next + 31;
            stateD = next2 % 128;
            if (next2 % 2 == 0) {
                throw null;
            }
            return null;
        }

        /**
         * Public helper that returns null after the cast. From stateC = 0, stateD becomes 47, and
         * the returning path runs.
         */
        public static Boolean getActivityResultRegistry(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateC + 47;
            stateD = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity == 0) {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
                ((Object) null).hashCode();
                throw null;
            }
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read) receiver;
            return null;
        }

        /**
         * Public helper: both stateC stores come from the saved stateD. From 1, they give 32 and
         * then 102, and null is returned.
         */
        public static Boolean getDefaultViewModelProviderFactory(TrimEvents events) {
            int guard = 2 % 2;
            int current = stateD;
            int next = current + 31;
            stateC = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.read cast3
                    = (NativeSessionFileGzipper.read)
                    ((NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = current + 101;
            stateC = next2 % 128;
            if (next2 % 2 != 0) {
                throw null;
            }
            return null;
        }

        /**
         * Public helper typed Integer. From stateD = 1, stateC becomes 100 and then 84, and null
         * is returned.
         */
        public static Integer getLifecycle(TrimEvents events) {
            int guard = 2 % 2;
            int current = stateD;
            int next = current + 99;
            stateC = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.read cast2
                    = (NativeSessionFileGzipper.read)
                    ((NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = current + 83;
            stateC = next2 % 128;
            int parity2 = next2 % 2;
            return null;
        }

        /**
         * Public helper typed String. From stateD = 1, stateC becomes 48 and then 108, and null is
         * returned.
         */
        public static String getOnBackPressedDispatcher(TrimEvents events) {
            int guard = 2 % 2;
            int current = stateD;
            int next = current + 47;
            stateC = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.read cast2
                    = (NativeSessionFileGzipper.read)
                    ((NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = current + 107;
            stateC = next2 % 128;
            int parity2 = next2 % 2;
            return null;
        }

        /**
         * Public helper: stateD takes (stateC + 123) % 128, and stateC then takes that plus 69,
         * modulo 128. From 0 this gives 123 and then 64.
         */
        public static Boolean getSavedStateRegistry(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateC + 123;
            int wrapped = stateD = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity == 0) {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
                throw null;
            }
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read) receiver;
            wrapped += 69;
            stateC = wrapped % 128;
            int parity2 = wrapped % 2;
            return null;
        }

        /**
         * Public helper typed ClassInfo. It requires both receiver types and returns null. From
         * stateD = 1, stateC becomes 38 and then 10.
         */
        public static ClassInfo initViewTreeOwners(TrimEvents events) {
            int guard = 2 % 2;
            int current = stateD;
            int next = current + 37;
            stateC = next % 128;
            int parity = next % 2;
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                    ((NativeSessionFileGzipper.read) (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = current + 9;
            stateC = next2 % 128;
            int parity2 = next2 % 2;
            return null;
        }

        /**
         * Public helper that returns null after the cast. From stateC = 0, stateD becomes 17.
         */
        public static Boolean invalidateMenu(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateC + 17;
            stateD = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity == 0) {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
                ((Object) null).hashCode();
                throw null;
            }
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read) receiver;
            return null;
        }

        /**
         * Public helper: from stateD = 1, next is 28, so stateC becomes 28 and the else branch
         * casts. stateD then becomes 28 + 23 = 51.
         */
        public static Boolean lambdanew0androidxactivityComponentActivity(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateD + 27;
            int wrapped = next % 128;
            stateC = wrapped;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity != 0) {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
                int zero = 80 / 0;
            } else {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
            }
            wrapped += 23;
            stateD = wrapped % 128;
            int parity2 = wrapped % 2;
            return null;
        }

        /**
         * Public helper: both stateD stores come from the stateC read on entry. From 0, they give
         * 65 and then 93, and null is returned.
         */
        public static Boolean lambdanew1androidxactivityComponentActivity(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateC;
            int wrapped = next + 65;
            stateD = wrapped % 128;
            int parity = wrapped % 2;
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read)
                    ((NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = next + 93;
            stateD = next2 % 128;
            int parity2 = next2 % 2;
            return null;
        }

        /**
         * Public helper with a double downcast. From stateD = 1, stateC becomes 32, which is even,
         * so the cast after the branch runs.
         */
        public static Boolean onActivityResult(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateD + 31;
            stateC = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity != 0) {
                DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver castReceiver
                        = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                        ((NativeSessionFileGzipper.read) receiver);
                ((Object) null).hashCode();
                throw null;
            }
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver castReceiver
                    = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                    ((NativeSessionFileGzipper.read) receiver);
            return null;
        }

        /**
         * Public helper that returns null after the cast. From stateD = 1, stateC becomes 92 and
         * stateD becomes (92 + 69) % 128 = 33.
         */
        public static Boolean onConfigurationChanged(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateD + 91;
            int wrapped = stateC = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read)
                    ((NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = wrapped + 69;
            stateD = next2 % 128;
            if (next2 % 2 == 0) {
                throw null;
            }
            return null;
        }

        /**
         * Public helper that requires both receiver types. From stateD = 1, stateC becomes 14 and
         * stateD becomes 107, and null is returned.
         */
        public static Boolean onCreate(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateD + 13;
            int wrapped = stateC = next % 128;
            int parity = next % 2;
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                    ((NativeSessionFileGzipper.read) (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = wrapped + 93;
            stateD = next2 % 128;
            if (next2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }

        /**
         * Public helper: next keeps the stateC read on entry, so both stateD stores derive from
         * it. From 0, they give 63 and then 45.
         */
        public static Boolean onPanelClosed(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateC;
            int wrapped = next + 63;
            stateD = wrapped % 128;
            int parity = wrapped % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity == 0) {
                DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver castReceiver
                        = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                        ((NativeSessionFileGzipper.read) receiver);
                ((Object) null).hashCode();
                throw null;
            }
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver castReceiver
                    = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                    ((NativeSessionFileGzipper.read) receiver);
            next += 45;
            stateD = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return null;
        }

        /**
         * Public helper that returns null after the cast. From stateC = 0, stateD becomes 9.
         */
        public static Boolean onPictureInPictureModeChanged(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateC + 9;
            stateD = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity == 0) {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
                ((Object) null).hashCode();
                throw null;
            }
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read) receiver;
            return null;
        }

        /**
         * Public helper: the parity of stateC + 29 selects the branch that casts. From stateC = 0,
         * stateD becomes 29 and the else branch runs.
         */
        public static Boolean onPreparePanel(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateC + 29;
            stateD = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events;
            if (parity == 0) {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
                int zero = 21 / 0;
            } else {
                NativeSessionFileGzipper.read cast
                        = (NativeSessionFileGzipper.read) receiver;
            }
            return null;
        }

        /**
         * Public helper typed String that returns null. From stateD = 1, stateC becomes 84 and
         * stateD becomes 97.
         */
        public static String onRequestPermissionsResult(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateD + 83;
            int wrapped = stateC = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read)
                    ((NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = wrapped + 13;
            stateD = next2 % 128;
            if (next2 % 2 == 0) {
                throw null;
            }
            return null;
        }

        /**
         * Public overload taking a TrimEvents. The dispatcher and the read(Object[]) handler share
         * its name but differ in parameters. From stateD = 1, stateC becomes 86 and stateD becomes
         * 67, and null is returned.
         */
        public static Boolean read(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateD + 85;
            int wrapped = stateC = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read)
                    ((NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = wrapped + 109;
            stateD = next2 % 128;
            if (next2 % 2 == 0) {
                throw null;
            }
            return null;
        }

        /**
         * Default handler of the dispatcher, used by key 0. It yields null after the double
         * downcast. From stateD = 1, stateC becomes 36 and then 4, both derived from the saved
         * copy.
         */
        private static Object read(Object[] args) {
            TrimEvents events = (TrimEvents) args[0];
            int guard = 2 % 2;
            int current = stateD;
            int next = current + 35;
            stateC = next % 128;
            int parity = next % 2;
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver receiver
                    = (DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver)
                    ((NativeSessionFileGzipper.read) (NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = current + 3;
            stateC = next2 % 128;
            if (next2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }

        /**
         * Public helper that returns null after the cast. From stateC = 0, stateD becomes 45 and
         * stateC becomes 126.
         */
        public static Boolean write(TrimEvents events) {
            int guard = 2 % 2;
            int next = stateC + 45;
            int wrapped = stateD = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read)
                    ((NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = wrapped + 81;
            stateC = next2 % 128;
            int parity2 = next2 % 2;
            return null;
        }

        /**
         * Handler for key 5. From stateD = 1, stateC becomes 110 and stateD becomes (110 + 123) %
         * 128 = 105, and null is returned.
         */
        private static Object write(Object[] args) {
            TrimEvents events = (TrimEvents) args[0];
            int guard = 2 % 2;
            int next = stateD + 109;
            int wrapped = stateC = next % 128;
            int parity = next % 2;
            NativeSessionFileGzipper.read cast
                    = (NativeSessionFileGzipper.read)
                    ((NativeSessionFileGzipper.MediaBrowserCompatCustomActionResultReceiver) events);
            int next2 = wrapped + 123;
            stateD = next2 % 128;
            int parity2 = next2 % 2;
            return null;
        }

        /**
         * Constant helper returning Boolean.TRUE. Both stateC stores read the same stateD, so from
         * 1 the second store (72) replaces 64.
         */
        public static Boolean getSavedStateRegistry() {
            int guard = 2 % 2;
            int next = stateD + 63;
            stateC = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            int next2 = stateD + 71;
            stateC = next2 % 128;
            if (next2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        /**
         * Returns Boolean.TRUE on either branch; only stateC changes. From stateD = 1, next is 60,
         * so the else branch runs and stateC ends at 42.
         */
        public static Boolean onBackPressed() {
            int guard = 2 % 2;
            int next = stateD + 59;
            stateC = next % 128;
            Boolean result;
            if (next % 2 != 0) {
                result = Boolean.TRUE;
                int zero = 77 / 0;
            } else {
                result = Boolean.TRUE;
            }
            int next2 = stateD + 41;
            stateC = next2 % 128;
            int parity = next2 % 2;
            return result;
        }

        /**
         * Returns Boolean.TRUE. From stateD = 1, the first step gives 60, which is even, and the
         * second gives 12, also even, so the constant is returned with stateC at 12.
         */
        public static Boolean invalidateMenu() {
            int guard = 2 % 2;
            int next = stateD + 59;
            stateC = next % 128;
            if (next % 2 != 0) {
                Boolean result = Boolean.TRUE;
                throw null;
            }
            Boolean result = Boolean.TRUE;
            int next2 = stateD + 11;
            stateC = next2 % 128;
            if (next2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        /**
         * Returns Boolean.FALSE. From stateD = 1, stateC is 60 and then 34, and both checks pass
         * to the return.
         */
        public static Boolean MediaSessionCompatToken() {
            int guard = 2 % 2;
            int next = stateD + 59;
            stateC = next % 128;
            if (next % 2 != 0) {
                Boolean result = Boolean.FALSE;
                ((Object) null).hashCode();
                throw null;
            }
            Boolean result = Boolean.FALSE;
            int next2 = stateD + 33;
            stateC = next2 % 128;
            if (next2 % 2 != 0) {
                int zero = 78 / 0;
            }
            return result;
        }

        /**
         * Returns Boolean.TRUE with no branch. From stateC = 0, stateD is stored as 85 and then
         * 41.
         */
        public static Boolean MediaMetadataCompat() {
            int guard = 2 % 2;
            int next = stateC + 85;
            stateD = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            int next2 = stateC + 41;
            stateD = next2 % 128;
            int parity2 = next2 % 2;
            return result;
        }

        /**
         * Returns Boolean.TRUE. From stateD = 1, stateC becomes 34, which is even, so the constant
         * is returned directly.
         */
        public static Boolean MediaSessionCompatResultReceiverWrapper() {
            int guard = 2 % 2;
            int next = stateD + 33;
            stateC = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            if (parity != 0) {
                int zero = 21 / 0;
            }
            return result;
        }

        /**
         * Returns Boolean.FALSE. From stateC = 0, stateD ends at 13, which is odd, so the constant
         * is returned.
         */
        public static Boolean MediaDescriptionCompat() {
            int guard = 2 % 2;
            int next = stateC + 121;
            stateD = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.FALSE;
            int next2 = stateC + 13;
            stateD = next2 % 128;
            if (next2 % 2 == 0) {
                throw null;
            }
            return result;
        }

        /**
         * Returns Boolean.TRUE. The second step reads the stateC just stored: from stateD = 1,
         * stateC is 42 and stateD becomes (42 + 113) % 128 = 27.
         */
        public static Boolean MediaBrowserCompatSearchResultReceiver() {
            int guard = 2 % 2;
            int next = stateD + 41;
            stateC = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            int next2 = stateC + 113;
            stateD = next2 % 128;
            int parity2 = next2 % 2;
            return result;
        }

        /**
         * Returns Boolean.TRUE. From stateD = 1, stateC becomes 126, and stateD becomes (126 + 19)
         * % 128 = 17.
         */
        public static Boolean read() {
            int guard = 2 % 2;
            int next = stateD + 125;
            stateC = next % 128;
            if (next % 2 != 0) {
                Boolean result = Boolean.TRUE;
                throw null;
            }
            Boolean result = Boolean.TRUE;
            int next2 = stateC + 19;
            stateD = next2 % 128;
            if (next2 % 2 == 0) {
                int zero = 12 / 0;
            }
            return result;
        }

        /**
         * Returns Boolean.TRUE. From stateC = 0, stateD becomes 89, which is odd, and then stateC
         * becomes (89 + 97) % 128 = 58.
         */
        public static Boolean MediaBrowserCompatItemReceiver() {
            int guard = 2 % 2;
            int next = stateC + 89;
            stateD = next % 128;
            if (next % 2 == 0) {
                Boolean result = Boolean.TRUE;
                throw null;
            }
            Boolean result = Boolean.TRUE;
            int next2 = stateD + 97;
            stateC = next2 % 128;
            int parity = next2 % 2;
            return result;
        }

        /**
         * Returns Boolean.TRUE. From stateD = 1, stateC becomes 64, which is even.
         */
        public static Boolean MediaSessionCompatQueueItem() {
            int guard = 2 % 2;
            int next = stateD + 63;
            stateC = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            if (parity != 0) {
                int zero = 38 / 0;
            }
            return result;
        }

        /**
         * Returns Boolean.TRUE. From stateC = 0, stateD is 17 and then 39; the odd second value
         * leads to the return.
         */
        public static Boolean MediaBrowserCompatMediaItem() {
            int guard = 2 % 2;
            int next = stateC + 17;
            stateD = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            int next2 = stateC + 39;
            stateD = next2 % 128;
            if (next2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        /**
         * Returns Boolean.TRUE. From stateC = 0, stateD becomes 77, which is odd, so the return is
         * reached.
         */
        public static Boolean MediaBrowserCompatCustomActionResultReceiver() {
            int guard = 2 % 2;
            int next = stateC + 77;
            stateD = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            if (parity == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        /**
         * Returns Boolean.TRUE. The second step reads the new stateD: from stateC = 0 that is 85,
         * so stateC becomes (85 + 119) % 128 = 76.
         */
        public static Boolean ParcelableVolumeInfo() {
            int guard = 2 % 2;
            int next = stateC + 85;
            stateD = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            int next2 = stateD + 119;
            stateC = next2 % 128;
            if (next2 % 2 != 0) {
                int zero = 71 / 0;
            }
            return result;
        }

        /**
         * Returns Boolean.TRUE. From stateC = 0, stateD ends at 81.
         */
        public static Boolean RemoteActionCompatParcelizer() {
            int guard = 2 % 2;
            int next = stateC + 21;
            stateD = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            int next2 = stateC + 81;
            stateD = next2 % 128;
            if (next2 % 2 == 0) {
                int zero = 20 / 0;
            }
            return result;
        }

        /**
         * Returns Boolean.TRUE. From stateC = 0, stateD becomes 51, which is odd.
         */
        public static Boolean IconCompatParcelizer() {
            int guard = 2 % 2;
            int next = stateC + 51;
            stateD = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            if (parity == 0) {
                throw null;
            }
            return result;
        }

        /**
         * Returns Boolean.TRUE with no branch. From stateC = 0, stateD is stored as 117 and then
         * 45.
         */
        public static Boolean RatingCompat() {
            int guard = 2 % 2;
            int next = stateC + 117;
            stateD = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            int next2 = stateC + 45;
            stateD = next2 % 128;
            int parity2 = next2 % 2;
            return result;
        }

        /**
         * Returns Boolean.FALSE. From stateC = 0, stateD becomes 83 and stateC becomes (83 + 103)
         * % 128 = 58.
         */
        public static Boolean addContentView() {
            int guard = 2 % 2;
            int next = stateC + 83;
            stateD = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.FALSE;
            int next2 = stateD + 103;
            stateC = next2 % 128;
            int parity2 = next2 % 2;
            return result;
        }

        /**
         * Returns Boolean.TRUE. From stateC = 0, stateD becomes 11, and stateC becomes (11 + 119)
         * % 128 = 2.
         */
        public static Boolean lambdanew1androidxactivityComponentActivity() {
            int guard = 2 % 2;
            int next = stateC + 11;
            stateD = next % 128;
            if (next % 2 == 0) {
                Boolean result = Boolean.TRUE;
                ((Object) null).hashCode();
                throw null;
            }
            Boolean result = Boolean.TRUE;
            int next2 = stateD + 119;
            stateC = next2 % 128;
            if (next2 % 2 != 0) {
                int zero = 75 / 0;
            }
            return result;
        }

        /**
         * Returns Boolean.TRUE. From stateD = 1, stateC becomes 8.
         */
        public static Boolean getViewModelStore() {
            int guard = 2 % 2;
            int next = stateD + 7;
            stateC = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            if (parity != 0) {
                int zero = 37 / 0;
            }
            return result;
        }

        /**
         * Returns Boolean.FALSE. From stateC = 0, stateD is 109 and then 69.
         */
        public static Boolean lambdanew0androidxactivityComponentActivity() {
            int guard = 2 % 2;
            int next = stateC + 109;
            stateD = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.FALSE;
            int next2 = stateC + 69;
            stateD = next2 % 128;
            if (next2 % 2 == 0) {
                throw null;
            }
            return result;
        }

        /**
         * Returns Boolean.TRUE with no branch. From stateD = 1, stateC is 90 and then 108.
         */
        public static Boolean getOnBackPressedDispatcher() {
            int guard = 2 % 2;
            int next = stateD + 89;
            stateC = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            int next2 = stateD + 107;
            stateC = next2 % 128;
            int parity2 = next2 % 2;
            return result;
        }

        /**
         * Returns Boolean.TRUE. From stateC = 0, stateD ends at 41.
         */
        public static Boolean onCreatePanelMenu() {
            int guard = 2 % 2;
            int next = stateC + 123;
            stateD = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            int next2 = stateC + 41;
            stateD = next2 % 128;
            if (next2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        /**
         * Returns Boolean.TRUE with no branch. From stateD = 1, stateC is 50 and then 4.
         */
        public static Boolean onActivityResult() {
            int guard = 2 % 2;
            int next = stateD + 49;
            stateC = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            int next2 = stateD + 3;
            stateC = next2 % 128;
            int parity2 = next2 % 2;
            return result;
        }

        /**
         * Returns Boolean.TRUE with no branch. From stateD = 1, stateC is 66 and then 118.
         */
        public static Boolean PlaybackStateCompatCustomAction() {
            int guard = 2 % 2;
            int next = stateD + 65;
            stateC = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            int next2 = stateD + 117;
            stateC = next2 % 128;
            int parity2 = next2 % 2;
            return result;
        }

        /**
         * Returns Boolean.TRUE. From stateD = 1, stateC is 76 and then 32.
         */
        public static Boolean MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
            int guard = 2 % 2;
            int next = stateD + 75;
            stateC = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            int next2 = stateD + 31;
            stateC = next2 % 128;
            if (next2 % 2 != 0) {
                throw null;
            }
            return result;
        }

        /**
         * Decodes the two packed ints and returns the interned string; the branch changes only the
         * length passed to decode. From stateD = 1, next is 6, so the else branch runs. Its length
         * is (ViewConfiguration.getEdgeSlop() >> 16) + 2, which is 2 for any edge slop below
         * 65536.
         */
        public static String addOnConfigurationChangedListener() {
            int guard = 2 % 2;
            int next = stateD + 5;
            stateC = next % 128;
            Object obj;
            if (next % 2 != 0) {
                int[] packed = {323570712, 1777575444};
                int length = ViewConfiguration.getEdgeSlop() % 84 * 3;
                Object[] out = new Object[1];
                decode(packed, length, out);
                obj = out[0];
            } else {
                int[] packed = {323570712, 1777575444};
                int length = (ViewConfiguration.getEdgeSlop() >> 16) + 2;
                Object[] out = new Object[1];
                decode(packed, length, out);
                obj = out[0];
            }
            // intern returns the canonical String instance, so equal decoded texts come back as
            // the same object.
            return ((String) obj).intern();
        }

        /**
         * Decodes the same packed pair. The length comes from the sign of
         * ViewConfiguration.getGlobalActionKeyTimeout(). From stateC = 0, next is 123, which is
         * odd, so the else branch runs. For a positive timeout it gives 3 − 1 = 2.
         */
        public static String onConfigurationChanged() {
            int guard = 2 % 2;
            int next = stateC + 123;
            stateD = next % 128;
            Object obj;
            if (next % 2 == 0) {
                int[] packed = {323570712, 1777575444};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1) + 3;
                Object[] out = new Object[1];
                decode(packed, length, out);
                obj = out[0];
            } else {
                int[] packed = {323570712, 1777575444};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = 3 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decode(packed, length, out);
                obj = out[0];
            }
            return ((String) obj).intern();
        }

        /**
         * Decodes with an empty packed array and a length of Gravity.getAbsoluteGravity(0, 0) +
         * 31, then interns the result. The counter step after decode uses the stateC stored just
         * before.
         */
        public static String PlaybackStateCompat() {
            int guard = 2 % 2;
            int next = stateD + 21;
            stateC = next % 128;
            int parity = next % 2;
            int[] packed = {};
            int length = Gravity.getAbsoluteGravity(0, 0) + 31;
            Object[] out = new Object[1];
            decode(packed, length, out);
            String s = ((String) out[0]).intern();
            int next2 = stateC + 69;
            stateD = next2 % 128;
            if (next2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return s;
        }

        /**
         * Wraps one decoded and interned string in a list built by Kotlin's CollectionsKt.listOf.
         * From stateC = 0, next is 11, so the else branch runs. Its length is
         * (ViewConfiguration.getJumpTapTimeout() >> 16) + 2, which is 2 for a timeout below 65536.
         */
        public static List<String> ensureViewModelStore() {
            int guard = 2 % 2;
            int next = stateC + 11;
            stateD = next % 128;
            Object obj;
            if (next % 2 == 0) {
                int[] packed = {323570712, 1777575444};
                int length = ViewConfiguration.getJumpTapTimeout() + 28;
                Object[] out = new Object[1];
                decode(packed, length, out);
                obj = out[0];
            } else {
                int[] packed = {323570712, 1777575444};
                int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2;
                Object[] out = new Object[1];
                decode(packed, length, out);
                obj = out[0];
            }
            return CollectionsKt.listOf(((String) obj).intern());
        }

        /**
         * Returns a constant empty literal after stepping the counters. From stateC = 0, stateD
         * becomes 21 and then stateC becomes 50.
         */
        public static String addOnContextAvailableListener() {
            int guard = 2 % 2;
            int next = stateC + 21;
            int wrapped = stateD = next % 128;
            int parity = next % 2;
            int next2 = wrapped + 29;
            stateC = next2 % 128;
            if (next2 % 2 != 0) {
                throw null;
            }
            return "";
        }

        /**
         * Handler for key 8. It yields Boolean.FALSE and never reads args, which is why
         * getLifecycle() can pass an empty array. From stateC = 0, stateD is 37 and then 45.
         */
        private static Object MediaBrowserCompatItemReceiver(Object[] args) {
            int guard = 2 % 2;
            int next = stateC + 37;
            stateD = next % 128;
            Boolean result;
            if (next % 2 == 0) {
                result = Boolean.FALSE;
                int zero = 94 / 0;
            } else {
                result = Boolean.FALSE;
            }
            int next2 = stateC + 45;
            stateD = next2 % 128;
            if (next2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        /**
         * Handler for key 15. It yields Boolean.TRUE and never reads args. The second step reads
         * the new stateD: from stateC = 0, stateD is 41 and stateC becomes 64.
         */
        private static Object MediaSessionCompatResultReceiverWrapper(Object[] args) {
            int guard = 2 % 2;
            int next = stateC + 41;
            stateD = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            int next2 = stateD + 23;
            stateC = next2 % 128;
            if (next2 % 2 != 0) {
                int zero = 93 / 0;
            }
            return result;
        }

        /**
         * Returns Boolean.TRUE. From stateD = 1, stateC is 84 and then 90.
         */
        public static Boolean onCreate() {
            int guard = 2 % 2;
            int next = stateD + 83;
            stateC = next % 128;
            if (next % 2 != 0) {
                Boolean result = Boolean.TRUE;
                ((Object) null).hashCode();
                throw null;
            }
            Boolean result = Boolean.TRUE;
            int next2 = stateD + 89;
            stateC = next2 % 128;
            int parity = next2 % 2;
            return result;
        }

        /**
         * Returns Boolean.TRUE with no branch. From stateD = 1, stateC is 122 and then 126.
         */
        public static Boolean initViewTreeOwners() {
            int guard = 2 % 2;
            int next = stateD + 121;
            stateC = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            int next2 = stateD + 125;
            stateC = next2 % 128;
            int parity2 = next2 % 2;
            return result;
        }

        /**
         * Returns Boolean.TRUE. From stateC = 0, stateD is 9 and then 37; both are odd, so the
         * return is reached.
         */
        public static Boolean addOnMultiWindowModeChangedListener() {
            int guard = 2 % 2;
            int next = stateC + 9;
            stateD = next % 128;
            if (next % 2 == 0) {
                Boolean result = Boolean.TRUE;
                ((Object) null).hashCode();
                throw null;
            }
            Boolean result = Boolean.TRUE;
            int next2 = stateC + 37;
            stateD = next2 % 128;
            if (next2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        /**
         * Returns a fixed Double. From stateD = 1, next is 22, so the value is boxed and stateC
         * ends at 64.
         */
        public static Double addOnNewIntentListener() {
            int guard = 2 % 2;
            int next = stateD + 21;
            stateC = next % 128;
            if (next % 2 != 0) {
                Double.valueOf(48.1557326);
                ((Object) null).hashCode();
                throw null;
            }
            Double result = Double.valueOf(48.1557326);
            int next2 = stateD + 63;
            stateC = next2 % 128;
            int parity = next2 % 2;
            return result;
        }

        /**
         * Returns a fixed double literal, boxed to Double to match the return type. From stateD =
         * 1, stateC becomes 42.
         */
        public static Double addOnTrimMemoryListener() {
            int guard = 2 % 2;
            int next = stateD + 41;
            stateC = next % 128;
            if (next % 2 != 0) {
                Double.valueOf(17.1082488);
                throw null;
            }
            return 17.1082488d;
        }

        /**
         * Returns Boolean.TRUE. From stateC = 0, stateD becomes 37 and stateC becomes (37 + 109) %
         * 128 = 18.
         */
        public static Boolean getDefaultViewModelProviderFactory() {
            int guard = 2 % 2;
            int next = stateC + 37;
            stateD = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            int next2 = stateD + 109;
            stateC = next2 % 128;
            if (next2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        /**
         * Handler for key 7. It never reads args and yields a fixed dotted-name literal, which
         * getActivityResultRegistry() casts to String. From stateD = 1, stateC is 92 and then 52.
         */
        private static Object MediaMetadataCompat(Object[] args) {
            int guard = 2 % 2;
            int current = stateD;
            int next = current + 91;
            stateC = next % 128;
            int parity = next % 2;
            int next2 = current + 51;
            stateC = next2 % 128;
            if (next2 % 2 != 0) {
                throw null;
            }
            return "hr.telleza.android.jimba.mUCI.sk.a2a";
        }

        // Decodes packed char pairs through reflectively loaded cipher rounds into a string of the given length
        private static void decode(int[] packed, int length, Object[] out) {
            // Any Throwable raised inside, whether from reflection or from the rethrows at the
            // end, reaches the outer catch. That catch passes it through rethrow unchanged, so
            // decode declares no checked exceptions.
            try {
                int guard = 2 % 2;
                // block carries the cipher state. Its RemoteActionCompatParcelizer and write
                // fields hold the left and right 32-bit halves, and IconCompatParcelizer holds the
                // current index into packed.
                setChipCornerRadius block = new setChipCornerRadius();
                char[] chars = new char[4];
                // Each packed int becomes two chars, so decoded has room for packed.length * 2
                // chars.
                char[] decoded = new char[packed.length * 2];
                int[] keys = dataWords;
                // First pass over dataWords: each word is mapped through the reflected int method.
                // Only the length of the result is used afterwards, to size the round keys.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] transformed = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int word = keys[index];
                        int intValue;
                        try {
                            Object[] params = {word};
                            // Looks up the cached method under the fixed id 1768732263. On a miss,
                            // it loads a class through
                            // setChipIcon.MediaBrowserCompatCustomActionResultReceiver, takes its
                            // public one-int method and caches it. With a positive
                            // AudioTrack.getMaxVolume(), the arguments are 8089, char 0
                            // (lastIndexOf on an empty string gives -1) and 21
                            // (View.getDefaultSize(0, 0) is 0).
                            Object method = setChipIcon.addContentView.get(1768732263);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) setChipIcon.MediaBrowserCompatCustomActionResultReceiver(8090
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        21 - View.getDefaultSize(0, 0))).getMethod("", int.class);
                                setChipIcon.addContentView.put(1768732263, method);
                            }
                            // The method is static, so it is invoked with a null receiver, and its
                            // boxed Integer result is unboxed.
                            intValue = (Integer) ((Method) method).invoke(null, params);
                        } catch (Throwable e) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // target's own exception, and the original is rethrown only when there
                            // is no cause.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[index] = intValue;
                    }
                    keys = transformed;
                }
                // keyCount sizes roundKeys and bounds the arraycopy below. Both arrays come from
                // dataWords, so their lengths agree.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = dataWords;
                Throwable failure;
                // A break out of this labelled block, with failure set, skips the cipher and
                // reaches the rethrow at the end of the try. The success path returns from inside
                // the block instead.
                keySetup: {
                    if (source != null) {
                        int step = stateB + 71;
                        stateA = step % 128;
                        int sourceCount;
                        int[] copied;
                        int index;
                        // The parity of stateB + 71 chooses whether copying starts at index 0 or
                        // 1. From the initial stateB = 1, the sum is 72, so copying starts at 0.
                        if (step % 2 != 0) {
                            sourceCount = source.length;
                            copied = new int[sourceCount];
                            index = 1;
                        } else {
                            sourceCount = source.length;
                            copied = new int[sourceCount];
                            index = 0;
                        }
                        for (; index < sourceCount; index++) {
                            int word = source[index];
                            int intValue;
                            try {
                                Object[] params = {word};
                                Object method = setChipIcon.addContentView.get(1768732263);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    // This second lookup shares cache id 1768732263 with the
                                    // first, so whichever runs first fills the cache for the
                                    // other. For a positive max volume, KEYCODE_UNKNOWN from
                                    // keyCodeFromString and a touch slop below 256, it computes
                                    // the same arguments, 8089, 0 and 21.
                                    method = ((Class) setChipIcon.MediaBrowserCompatCustomActionResultReceiver((maxVolume
                                            > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8088,
                                            (char) KeyEvent.keyCodeFromString(""),
                                            21 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", int.class);
                                    setChipIcon.addContentView.put(1768732263, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, params);
                            } catch (Throwable e) {
                                // Unlike the first pass, a failure here is recorded and handled
                                // after the block, where its cause is unwrapped.
                                failure = e;
                                break keySetup;
                            }
                            copied[index] = intValue;
                        }
                        source = copied;
                    }
                    // roundKeys receives exactly keyCount transformed words. The rounds read
                    // indexes 0..17, so at least 18 words are needed.
                    System.arraycopy(source, 0, roundKeys, 0, keyCount);
                    // Starts the block index at the first packed int. Nothing in this method
                    // increments it; only the reflected calls that receive block can change it
                    // between passes.
                    block.IconCompatParcelizer = 0;
                    blockLoop: while (true) {
                        // The loop keeps running while the index is inside packed. Once the index
                        // reaches the end, control falls through to building the output string.
                        if (block.IconCompatParcelizer < packed.length) {
                            int step = stateA + 3;
                            stateB = step % 128;
                            int parity = step % 2;
                            // Splits the two ints at the index into high and low 16-bit chars.
                            // packed[index + 1] must exist, so the index must stay at least one
                            // below the length.
                            chars[0] = (char) (packed[block.IconCompatParcelizer] >> 16);
                            chars[1] = (char) packed[block.IconCompatParcelizer];
                            chars[2] = (char) (packed[block.IconCompatParcelizer + 1] >> 16);
                            chars[3] = (char) packed[block.IconCompatParcelizer + 1];
                            // Recombining the chars gives the original ints, because char is
                            // unsigned. For example, 0x00010002 splits into 1 and 2 and rebuilds
                            // as (1 << 16) + 2 = 65538.
                            block.RemoteActionCompatParcelizer = (chars[0] << 16) + chars[1];
                            block.write = (chars[2] << 16) + chars[3];
                            // Called on roundKeys before the rounds and again after each block's
                            // output is taken, each time with the same array.
                            setChipCornerRadius.IconCompatParcelizer(roundKeys);
                            // Sixteen Feistel-style rounds. Each one xors the left half with
                            // roundKeys[round], derives a mixed value from it, then moves the
                            // right half to the left and places the reflected method's result on
                            // the right.
                            for (int round = 0; round < 16; round++) {
                                int roundStep = stateB + 65;
                                stateA = roundStep % 128;
                                int roundParity = roundStep % 2;
                                block.RemoteActionCompatParcelizer ^= roundKeys[round];
                                // The mixed value comes from the left half after the key xor, so
                                // the xor must stay before this call.
                                int mixed = setChipCornerRadius.read(block.RemoteActionCompatParcelizer);
                                int intValue;
                                try {
                                    Object[] params = new Object[4];
                                    params[3] = block;
                                    params[2] = block;
                                    params[1] = mixed;
                                    params[0] = block;
                                    // The round method is cached under id 1213666561. Its
                                    // parameters are (Object, int, Object, Object), and the block
                                    // is passed in positions 0, 2 and 3 with the mixed value in
                                    // position 1.
                                    Object method = setChipIcon.addContentView.get(1213666561);
                                    if (method == null) {
                                        // The arguments here are 884 (lastIndexOf on an empty
                                        // string gives -1), char 65365 (makeMeasureSpec(0, 0) is
                                        // 0) and 21, because currentThreadTimeMillis is never
                                        // below -1.
                                        int size = 883 - TextUtils.lastIndexOf("", '0', 0);
                                        char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 65365);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Class roundClass = (Class) setChipIcon.MediaBrowserCompatCustomActionResultReceiver(size,
                                                c,
                                                (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 20);
                                        byte b = (byte) -1;
                                        byte low = (byte) (b + 1);
                                        // The method name comes from buildString(-1, 0, 0): the
                                        // count of 0 gives a one-byte name.
                                        method = roundClass.getMethod(buildString(b, low, (byte) low), Object.class, int.class, Object.class,
                                                Object.class);
                                        setChipIcon.addContentView.put(1213666561, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, params);
                                } catch (Throwable e) {
                                    failure = e;
                                    break blockLoop;
                                }
                                // The old right half becomes the new left half before the result
                                // is stored, which is the swap that makes each round a Feistel
                                // step.
                                block.RemoteActionCompatParcelizer = block.write;
                                block.write = intValue;
                            }
                            // Undoes the swap left by the final round. Then the right half is
                            // xored with roundKeys[16] and the left half with roundKeys[17].
                            int swap = block.RemoteActionCompatParcelizer;
                            block.RemoteActionCompatParcelizer = block.write;
                            block.write = swap;
                            block.write ^= roundKeys[16];
                            block.RemoteActionCompatParcelizer ^= roundKeys[17];
                            int left = block.RemoteActionCompatParcelizer;
                            int right = block.write;
                            // Unsigned shifts split each half back into high and low 16-bit chars
                            // in the same order they were read.
                            chars[0] = (char) (block.RemoteActionCompatParcelizer >>> 16);
                            chars[1] = (char) block.RemoteActionCompatParcelizer;
                            chars[2] = (char) (block.write >>> 16);
                            chars[3] = (char) block.write;
                            setChipCornerRadius.IconCompatParcelizer(roundKeys);
                            // Stores the four chars at index * 2 through index * 2 + 3. With a
                            // two-int packed array, index 0 fills all four slots of decoded.
                            decoded[block.IconCompatParcelizer * 2] = chars[0];
                            decoded[block.IconCompatParcelizer * 2 + 1] = chars[1];
                            decoded[block.IconCompatParcelizer * 2 + 2] = chars[2];
                            decoded[block.IconCompatParcelizer * 2 + 3] = chars[3];
                            try {
                                // Calls the method cached under id -1682953904 with the block in
                                // both positions. It runs after the output is stored and before
                                // the loop tests the index again.
                                Object[] params = {block, block};
                                Object method = setChipIcon.addContentView.get(-1682953904);
                                if (method == null) {
                                    // For a window touch slop below 256 and a max key code below
                                    // 65536, the arguments are 9493 and char 50178. The third is
                                    // 19, since a thread priority of -20..19 plus 20 shifted right
                                    // by 6 is 0.
                                    method = ((Class) setChipIcon.MediaBrowserCompatCustomActionResultReceiver((ViewConfiguration.getWindowTouchSlop()
                                            >> 8) + 9493, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 50178),
                                            19 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                            .getMethod("", Object.class, Object.class);
                                    setChipIcon.addContentView.put(-1682953904, method);
                                }
                                ((Method) method).invoke(null, params);
                                // continue goes back to the loop test, so the output string is
                                // built only once the index leaves packed.
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                                // This plain break leaves the enclosing while loop, not just the
                                // try. Control then skips the string build and reaches the rethrow
                                // with failure set.
                                break;
                            }
                        }
                        // Keeps the first length chars of decoded. String(char[], int, int) throws
                        // IndexOutOfBoundsException unless length is between 0 and packed.length *
                        // 2.
                        out[0] = new String(decoded, 0, length);
                        return;
                    }
                }
                // Every path that reaches this point has assigned failure, and an
                // InvocationTargetException is unwrapped to its cause here as well.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // rethrow never returns. Writing throw in front of its call lets the compiler see
                // that the catch block cannot complete normally.
                throw rethrow(undeclared);
            }
        }

        /**
         * Returns a fixed action-style string literal after stepping stateD. From stateC = 0,
         * stateD becomes 53.
         */
        public static String addOnPictureInPictureModeChangedListener() {
            int guard = 2 % 2;
            int next = stateC + 53;
            stateD = next % 128;
            if (next % 2 == 0) {
                int zero = 74 / 0;
            }
            return "hr.telleza.android.jimba.mUCI.sk.action.ACTIVATE_TOKEN";
        }

        /**
         * Returns Boolean.TRUE. From stateC = 0, stateD becomes 79 and stateC becomes (79 + 37) %
         * 128 = 116.
         */
        public static Boolean access001() {
            int guard = 2 % 2;
            int next = stateC + 79;
            stateD = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            int next2 = stateD + 37;
            stateC = next2 % 128;
            if (next2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        /**
         * Returns Boolean.TRUE. From stateD = 1, stateC becomes 88, and stateD becomes (88 + 47) %
         * 128 = 7.
         */
        public static Boolean getDefaultViewModelCreationExtras() {
            int guard = 2 % 2;
            int next = stateD + 87;
            stateC = next % 128;
            int parity = next % 2;
            Boolean result = Boolean.TRUE;
            int next2 = stateC + 47;
            stateD = next2 % 128;
            if (next2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        public static Boolean onSaveInstanceState(TrimEvents events) {
            // Key 11 (-2107138114 + 2107138125) selects MediaBrowserCompatMediaItem(Object[]), so
            // the result is null. The clock value passed as third cancels out of the key, so the
            // handler does not depend on the time.
            return (Boolean) read(new Object[]{events}, -2107138114, 2107138125, (int) System.currentTimeMillis());
        }

        public static Boolean onNewIntent(TrimEvents events) {
            // Key 1 (-1906041376 + 1906041377) runs the inline case, which performs the double
            // downcast and returns null.
            return (Boolean) read(new Object[]{events}, -1906041376, 1906041377, (int) System.currentTimeMillis());
        }

        public static Boolean onMultiWindowModeChanged() {
            // Key 10 (-426231161 + 426231171) runs the inline case that yields Boolean.TRUE
            // without reading the empty args.
            return (Boolean) read(new Object[0], -426231161, 426231171, (int) System.currentTimeMillis());
        }

        public static Boolean onMultiWindowModeChanged(TrimEvents events) {
            // Key 18 (-686811426 + 686811444) selects MediaSessionCompatQueueItem(Object[]), which
            // returns null after the cast.
            return (Boolean) read(new Object[]{events}, -686811426, 686811444, (int) System.currentTimeMillis());
        }

        public static Boolean onMenuItemSelected(TrimEvents events) {
            // Key 3 (619496447 − 619496444) selects IconCompatParcelizer(Object[]).
            return (Boolean) read(new Object[]{events}, 619496447, -619496444, (int) System.currentTimeMillis());
        }

        public static Enum onBackPressed$32195e0f(TrimEvents events) {
            // Key 9 selects MediaBrowserCompatSearchResultReceiver(Object[]). Its null result
            // passes the Enum cast.
            return (Enum) read(new Object[]{events}, -937134634, 937134643, (int) System.currentTimeMillis());
        }

        public static Boolean onCreatePanelMenu(TrimEvents events) {
            // Key 4 (871969718 − 871969714) selects the handler that returns Boolean.TRUE after
            // checking the argument type.
            return (Boolean) read(new Object[]{events}, 871969718, -871969714, (int) System.currentTimeMillis());
        }

        public static Boolean getViewModelStore(TrimEvents events) {
            // Key 2 (751742192 − 751742190) selects RemoteActionCompatParcelizer(Object[]), which
            // returns null.
            return (Boolean) read(new Object[]{events}, 751742192, -751742190, (int) System.currentTimeMillis());
        }

        public static Boolean getLastCustomNonConfigurationInstance(TrimEvents events) {
            // Key 13 selects the
            // MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver
            // handler, which needs both receiver types.
            return (Boolean) read(new Object[]{events}, 1711041175, -1711041162, (int) System.currentTimeMillis());
        }

        public static Boolean getDefaultViewModelCreationExtras(TrimEvents events) {
            // Key 14 (481198405 − 481198391) selects MediaSessionCompatToken(Object[]), which
            // returns null.
            return (Boolean) read(new Object[]{events}, 481198405, -481198391, (int) System.currentTimeMillis());
        }

        public static Boolean addOnPictureInPictureModeChangedListener(TrimEvents events) {
            // Key 17 (805284405 − 805284388) selects RatingCompat(Object[]), which returns
            // Boolean.FALSE.
            return (Boolean) read(new Object[]{events}, 805284405, -805284388, (int) System.currentTimeMillis());
        }

        public static Boolean getLifecycle() {
            // Key 8 (92947637 − 92947629) selects MediaBrowserCompatItemReceiver(Object[]), which
            // returns Boolean.FALSE without reading the empty args.
            return (Boolean) read(new Object[0], 92947637, -92947629, (int) System.currentTimeMillis());
        }

        public static Boolean getLastCustomNonConfigurationInstance() {
            // Key 15 (443920671 − 443920656) selects
            // MediaSessionCompatResultReceiverWrapper(Object[]), which returns Boolean.TRUE.
            return (Boolean) read(new Object[0], -443920656, 443920671, (int) System.currentTimeMillis());
        }

        public static String getActivityResultRegistry() {
            // Key 7 (800352608 − 800352601) selects MediaMetadataCompat(Object[]), whose string
            // literal matches this String cast.
            return (String) read(new Object[0], 800352608, -800352601, (int) System.currentTimeMillis());
        }

        public static Boolean addMenuProvider() {
            // Key 12 (599660607 − 599660595) runs the inline case that yields Boolean.TRUE.
            return (Boolean) read(new Object[0], -599660595, 599660607, (int) System.currentTimeMillis());
        }

        public static Integer MediaSessionCompatResultReceiverWrapper(TrimEvents events) {
            // Key 5 (497941306 − 497941301) selects write(Object[]). Its null result passes the
            // Integer cast.
            return (Integer) read(new Object[]{events}, -497941301, 497941306, (int) System.currentTimeMillis());
        }

        public static Boolean MediaBrowserCompatItemReceiver(TrimEvents events) {
            // The two keys sum to 0, which matches no case, so the default handler read(Object[])
            // runs and returns null.
            return (Boolean) read(new Object[]{events}, -1947806438, 1947806438, (int) System.currentTimeMillis());
        }

        public static Boolean MediaBrowserCompatSearchResultReceiver(TrimEvents events) {
            // Key 6 (32636582 − 32636576) selects MediaDescriptionCompat(Object[]), which returns
            // null after the cast.
            return (Boolean) read(new Object[]{events}, -32636576, 32636582, (int) System.currentTimeMillis());
        }

        public static Boolean write() {
            // Key 16 (1682189898 − 1682189882) runs the inline case that yields Boolean.TRUE.
            return (Boolean) read(new Object[0], -1682189882, 1682189898, (int) System.currentTimeMillis());
        }

        // Builds a string byte by byte, stepping the value down by the seed bytes
        private static String buildString(int offset, int start, byte count) {
            // The first byte value is start * 3 + 120. The output holds count * 4 + 1 bytes, and
            // reading keyBytes begins after offset + 4. For decode's call with (-1, 0, 0), value
            // is 120, last is 0 and position is 3.
            int value = start * 3 + 120;
            int last = count * 4;
            int position = offset + 4;
            byte[] source = keyBytes;
            byte[] result = new byte[last + 1];
            int index;
            // keyBytes is assigned at its declaration, so this reset of value runs only if that
            // field were null.
            if (source == null) {
                index = 0;
                value = position + -last;
            } else {
                index = 0;
            }
            while (true) {
                result[index] = (byte) value;
                int nextIndex = index + 1;
                // The end check follows the write, so a last of 0 returns after one byte without
                // reading keyBytes.
                if (index == last) {
                    // The String(byte[], int hibyte) constructor builds each char as (hibyte << 8)
                    // | (b & 0xff), so with 0 each byte maps to a char in 0..255.
                    return new String(result, 0);
                }
                position++;
                // position is incremented before the read, so the first byte used is
                // keyBytes[offset + 5]. Each later byte lowers value by that amount.
                byte delta = source[position];
                index = nextIndex;
                value += -delta;
            }
        }

        /**
         * T is inferred as an unchecked type at the call site and the cast is erased, so any
         * Throwable, checked or not, propagates unchanged without a throws clause.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
