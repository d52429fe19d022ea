/*
 * Runs SafetyNet device attestation and reports bad verdicts to a weakly held IntegrityListener.
 * When any of the package, hash or certificate digest is given, it first fetches a nonce through a
 * backend task on a two-thread executor, attests with that nonce, then sends the resulting JWS to
 * a verdict task whose callback checks ctsProfileMatch, basicIntegrity and flag bits. With no
 * identifiers, or after a backend call fails, it attests a locally built random nonce and parses
 * the JWS itself. Attestation failures go to a RetryScheduler that calls back into onRetry after
 * an exponential delay, and cancel detaches that scheduler and shuts the executor so no further
 * backend tasks are submitted.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.Base64;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

final class SafetyNetChecker implements OnSuccessListener<Object>, OnFailureListener, RetryScheduler.Callback, AttestationChecker {
    /**
     * Byte table that decodeName walks to build method names.
     */
    private static final byte[] cipherBytes = {};
    private static final int cipherSalt;
    /**
     * Each of these three keys is XORed with the same 64-bit mask and folded into every output
     * character of decodeString.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;
    /**
     * Counts failed attestations and owns the handler that schedules retries; created once in the
     * constructor and never replaced.
     */
    private final RetryScheduler retryState;
    /**
     * Created lazily on the first attestBytes call and reused for every later attestation.
     */
    private SafetyNetClient client;
    /**
     * Held weakly so this checker does not keep the listener alive; every notification checks both
     * the reference and its referent for null.
     */
    WeakReference<IntegrityListener> listenerRef;
    /**
     * Runs the nonce and verdict backend tasks off the caller's thread; once cancel shuts it down,
     * new tasks are silently dropped.
     */
    private ExecutorService executor;
    /**
     * When a backend call fails, enables the fallback to local attestation or local JWS checking
     * instead of ending quietly.
     */
    boolean verbose;
    /**
     * Last JWS from onSuccess, kept so ctsCallback can still verify it locally when the verdict
     * backend returns nothing in verbose mode.
     */
    String jwsResult;
    private String apkPackage;
    private String apkHash;
    private String certDigest;
    private String packageName;
    private String encodedCert;
    /**
     * Nonce decoded from the backend's Base64 reply; onRetry reuses it so a retry attests with the
     * same nonce rather than fetching a new one.
     */
    byte[] pendingRequest;
    /**
     * True when any of the three identifiers was non-null, selecting the backend path; cleared
     * when a backend call fails, so later retries and attestations take the local path.
     */
    boolean hasInputs;
    /**
     * Certificate digests read from the app's context, sent with the nonce request.
     */
    private List<String> certChain;
    /**
     * Handles the nonce reply: a usable nonce starts attestation, a failed call drops this checker
     * into local mode.
     */
    private Backend.Callback<NonceRequest> basicCallback = new Backend.Callback<NonceRequest>() {
        @Override
        public final void onResult(BackendResponse<NonceRequest> response) {
            // A successful reply without a nonce ends here with no attestation and no fallback.
            if (response != null && response.success) {
                NonceRequest body = response.body;
                if (body != null && body.nonce != null) {
                    SafetyNetChecker.this.pendingRequest = Base64.decode(body.nonce, 0);
                    SafetyNetChecker.this.attestBytes(SafetyNetChecker.this.pendingRequest);
                }
                return;
            }
            // From now on startAttestation and onRetry build local nonces; a local attestation is
            // started right away only in verbose mode.
            SafetyNetChecker.this.hasInputs = false;
            if (SafetyNetChecker.this.verbose) {
                SafetyNetChecker.this.attestBytes(SafetyNetChecker.buildPayload(new StringBuilder("Safety Net Sample: ").append(System.currentTimeMillis()).toString()));
            }
        }
    };
    /**
     * Handles the backend verdict and decides which listener calls, if any, to make.
     */
    private Backend.Callback<VerdictResponse> ctsCallback = new Backend.Callback<VerdictResponse>() {
        @Override
        public final void onResult(BackendResponse<VerdictResponse> response) {
            boolean bothFailed;
            // No body means no verdict, so backend mode is switched off and, in verbose mode, the
            // last JWS is checked locally instead.
            if (response == null || response.body == null) {
                SafetyNetChecker.this.hasInputs = false;
                if (SafetyNetChecker.this.verbose) {
                    SafetyNetChecker.this.verifyJws(SafetyNetChecker.this.jwsResult);
                    return;
                }
                return;
            }
            int flags = response.body.flags;
            String ctsProfileMatch = response.body.ctsProfileMatch;
            String basicIntegrity = response.body.basicIntegrity;
            // All entries start false, so flags of zero, negative or above 63 leave every bit
            // unset.
            Boolean[] bits = new Boolean[6];
            bits[0] = Boolean.valueOf(false);
            bits[1] = Boolean.valueOf(false);
            bits[2] = Boolean.valueOf(false);
            bits[3] = Boolean.valueOf(false);
            bits[4] = Boolean.valueOf(false);
            bits[5] = Boolean.valueOf(false);
            // Spread the low six bits of the flags over the array, most significant first.
            if (flags > 0 && flags <= 63) {
                int bit = 0;
                for (int rest = flags; rest > 0; rest /= 2) {
                    if (bit <= 5) {
                        bits[bit] = Boolean.valueOf(rest % 2 == 1);
                    }
                    bit++;
                }
                // Worked example: flags 6 (binary 110) gives bits[0]=false, bits[1]=true,
                // bits[2]=true before the reverse and bits[5]=false, bits[4]=true, bits[3]=true
                // after, so bits[5] ends as the lowest flag bit and bits[4] as the next.
                Collections.reverse(Arrays.asList(bits));
            }
            if (DebugLog.enabled) {
            }
            // Both strings must read "false", ignoring case and surrounding spaces; null or any
            // other text counts as not failed.
            if (ctsProfileMatch != null && ctsProfileMatch.trim().equalsIgnoreCase("false") && basicIntegrity != null && basicIntegrity.trim().equalsIgnoreCase("false")) {
                bothFailed = true;
            } else {
                bothFailed = false;
            }
            // When both checks failed the listener gets onProfileMismatch here and, because the
            // test below also passes, onIntegrityFailure as well.
            if (bothFailed) {
                if (!(SafetyNetChecker.this.listenerRef == null || SafetyNetChecker.this.listenerRef.get() == null)) {
                    SafetyNetChecker.this.listenerRef.get().onProfileMismatch();
                }
            }
            // Returns unless both checks failed or basicIntegrity is "false" with one of the two
            // lowest flag bits set; e.g. basicIntegrity "false" with flags 2 sets bits[4] and
            // reports failure, while flags 4 sets only bits[3] and returns silently.
            if ((basicIntegrity == null || !basicIntegrity.trim().equalsIgnoreCase("false") || (!bits[5].booleanValue() && !bits[4].booleanValue())) && !bothFailed) {
                return;
            }
            if (SafetyNetChecker.this.listenerRef == null || SafetyNetChecker.this.listenerRef.get() == null) {
                return;
            }
            SafetyNetChecker.this.listenerRef.get().onIntegrityFailure();
        }
    };
    private Context context;
    private String apiKey;

    static {
        cipherSalt = 124;
        xorKeyLong = -4175711119046089425L;
        xorKeyInt = -326592053;
        xorKeyChar = '\u99cb';
    }

    /**
     * A null response is ignored with no retry; otherwise the JWS is saved and then either sent
     * with the identifiers to the verdict backend or checked locally.
     */
    @Override
    public final void onSuccess(Object result) {
        SafetyNetApi.AttestationResponse response = (SafetyNetApi.AttestationResponse) result;
        if (response != null) {
            String jws = response.getJwsResult();
            this.jwsResult = jws;
            if (this.hasInputs) {
                VerdictRequestTask task = new VerdictRequestTask(new VerdictRequest(this.apkPackage, this.apkHash, this.certDigest, this.encodedCert, jws), this.ctsCallback);
                // After cancel the verdict task is dropped here and no listener is called for this
                // attestation.
                if (this.executor != null && !this.executor.isShutdown()) {
                    this.executor.submit(task);
                }
                return;
            }
            verifyJws(jws);
        }
    }

    /**
     * Identifiers are trimmed before the mode is chosen, so an identifier trimmed to empty still
     * counts as present; in backend mode the hash and digest are normalized and this app's
     * signature, package name and certificate digests are read from the context once.
     */
    SafetyNetChecker(Context context, String apiKey, String apkPackage, String apkHash, boolean verbose, String certDigest, IntegrityListener listener) {
        this.context = context;
        this.apiKey = apiKey;
        this.apkPackage = apkPackage;
        this.apkHash = apkHash;
        this.verbose = verbose;
        this.certDigest = certDigest;
        this.listenerRef = new WeakReference<>(listener);
        if (this.apkPackage != null) {
            this.apkPackage = this.apkPackage.trim();
        }
        if (this.apkHash != null) {
            this.apkHash = this.apkHash.trim();
        }
        if (this.certDigest != null) {
            this.certDigest = this.certDigest.trim();
        }
        this.hasInputs = (this.apkPackage == null && this.apkHash == null && this.certDigest == null) ? false : true;
        this.retryState = new RetryScheduler(this);
        // Starts with no queued retry and a zero attempt count, so the first failure waits the
        // shortest delay.
        this.retryState.clearPending();
        this.retryState.attempts = 0;
        this.executor = Executors.newFixedThreadPool(2);
        if (this.hasInputs) {
            this.apkHash = AppSignature.normalize(this.apkHash);
            this.certDigest = AppSignature.normalize(this.certDigest);
            this.encodedCert = AppSignature.encode(AppSignature.signatureBytes(this.context));
            this.packageName = this.context.getPackageName();
            this.certChain = AppSignature.certificateDigests(this.context);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(char[] table, int offset, char[] key, char keyMask, char[] input, Object[] out) {
        try {
            CipherState state = new CipherState();
            int keyLength = key.length;
            // Works on copies, so the caller's key and table arrays are untouched by the in-place
            // updates below.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            while (state.index < inputLength) {
                int first;
                int second;
                try {
                    // Each reflected helper is looked up once and cached in
                    // ReflectionCache.methods under a fixed integer id; later characters and later
                    // calls reuse it.
                    Object method = ReflectionCache.methods.get(-1993338139);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(10082 - ImageFormat.getBitsPerPixel(0),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                27 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", Object.class);
                        ReflectionCache.methods.put(-1993338139, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, new Object[]{state});
                    Object secondMethod = ReflectionCache.methods.get(331937559);
                    if (secondMethod == null) {
                        int classId = 983 - ExpandableListView.getPackedPositionType(0L);
                        char classKey = (char) (Color.alpha(0) + 62893);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                                28 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        secondMethod = owner.getMethod(decodeName(zero, one, (byte) -one), Object.class);
                        ReflectionCache.methods.put(331937559, secondMethod);
                    }
                    second = (Integer) ((Method) secondMethod).invoke(null, new Object[]{state});
                } catch (Throwable th) {
                    // Reflection wraps a helper's exception, so its underlying cause is rethrown
                    // when present rather than the wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int keyProduct = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    Object method = ReflectionCache.methods.get(1232456245);
                    if (method == null) {
                        float origin = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((origin > 0.0F ? 1
                                : origin == 0.0F ? 0 : -1) + 9474,
                                (char) (ViewConfiguration.getTapTimeout() >> 16),
                                19 - (android.os.Process.myTid() >> 22)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1232456245, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, keyProduct, (int) tableChar});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int secondProduct = keyCopy[second] * 32718;
                char secondChar = tableCopy[first];
                char charValue;
                try {
                    Object method = ReflectionCache.methods.get(1815284197);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                        Class owner = (Class) ReflectionCache.loadClass(853
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) ((elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) - 1),
                                18 - (android.os.Process.myPid() >> 22));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        method = owner.getMethod(decodeName(zero, same, (byte) (same - 1)), int.class, int.class);
                        ReflectionCache.methods.put(1815284197, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, new Object[]{secondProduct, (int) secondChar});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Both copies are written back each step, so every later character depends on the
                // state left by all earlier ones; the positions must be produced in order.
                tableCopy[second] = charValue;
                keyCopy[second] = state.value;
                output[state.index] = (char) (int) (keyCopy[second] ^ input[state.index]
                        ^ (xorKeyLong ^ 0x8884798aec8899cbL)
                        ^ (int) (xorKeyInt ^ 0x8884798aec8899cbL)
                        ^ (char) (int) (xorKeyChar ^ 0x8884798aec8899cbL));
                state.index++;
            }
            // The result goes out through out[0] because the method returns nothing.
            out[0] = new String(output);
        } catch (Throwable thrown) {
            // Rethrows any failure, checked ones included, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Any exception while starting is swallowed, so a failed start produces no retry and no
     * listener call.
     */
    @Override
    public final void startAttestation() {
        try {
            if (this.hasInputs) {
                submitRequest();
                return;
            }
            attestBytes(buildPayload(new StringBuilder("Safety Net Sample: ").append(System.currentTimeMillis()).toString()));
        } catch (Exception ignored) {
            if (DebugLog.enabled) {
            }
        }
    }

    /**
     * Sends every identifier with the app's own package name and certificate digests; the reply
     * arrives at basicCallback on an executor thread.
     */
    private void submitRequest() {
        NonceRequestTask task = new NonceRequestTask(new NonceRequest(this.apkPackage, this.apkHash, this.certDigest, this.encodedCert, this.packageName, this.certChain), this.basicCallback);
        if (this.executor != null && !this.executor.isShutdown()) {
            this.executor.submit(task);
        }
    }

    /**
     * Registers this object for both outcomes, so results come back through onSuccess and
     * onFailure; an error thrown while starting is swallowed and never retried.
     */
    final void attestBytes(byte[] nonce) {
        try {
            if (this.client == null) {
                this.client = SafetyNet.getClient(this.context);
            }
            this.client.attest(nonce, this.apiKey).addOnSuccessListener(this).addOnFailureListener(this);
        } catch (Throwable t) {
            if (DebugLog.enabled) {
            }
        }
    }

    /**
     * Splits a compact JWS into header, payload and signature, decodes the payload as URL-safe
     * Base64 JSON and reads only the two verdict fields.
     */
    final void verifyJws(String jws) {
        boolean basicIntegrity;
        if (jws == null) {
            return;
        }
        try {
            String[] parts = jws.split("\\.");
            // Anything other than three dot-separated parts is ignored without notifying the
            // listener.
            if (parts.length != 3) {
                if (DebugLog.enabled) {
                }
                return;
            }
            String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE));
            JSONObject json = new JSONObject(payload);
            if (json.has("basicIntegrity")) {
                basicIntegrity = json.getBoolean("basicIntegrity");
            } else {
                // A missing basicIntegrity counts as passed, so a payload holding only
                // "ctsProfileMatch": false triggers no call.
                basicIntegrity = true;
            }
            if (json.has("ctsProfileMatch") && !json.getBoolean("ctsProfileMatch") && !basicIntegrity && this.listenerRef != null && this.listenerRef.get() != null) {
                this.listenerRef.get().onIntegrityFailure();
            }
        } catch (Exception ignored) {
            if (DebugLog.enabled) {
            }
        }
    }

    /**
     * Clears the scheduler's callback, queued retry and handler, then shuts the executor; tasks
     * already submitted still run to completion under shutdown.
     */
    final void cancel() {
        try {
            if (DebugLog.enabled) {
            }
            if (this.retryState != null) {
                RetryScheduler scheduler = this.retryState;
                scheduler.callback = null;
                scheduler.clearPending();
                scheduler.handler = null;
            }
            if (this.executor != null && !this.executor.isShutdown()) {
                this.executor.shutdown();
            }
        } catch (Exception ignored) {
            if (DebugLog.enabled) {
            }
        }
    }

    /**
     * Each failure counts one attempt and replaces any queued retry with a new one; the count has
     * no cap, so the delay keeps doubling.
     */
    @Override
    public final void onFailure(Exception e) {
        if (this.retryState != null) {
            RetryScheduler scheduler = this.retryState;
            // Locking the scheduler keeps the count, clearing and scheduling consistent when
            // failures arrive on different threads.
            synchronized (scheduler) {
                scheduler.attempts++;
                scheduler.clearPending();
                // Exponential backoff: 500 ms, 1 s, 2 s, ...
                long backoff = (long) Math.pow(2.0d, (double) Math.max(0, scheduler.attempts - 1));
                // The handler is created on the first failure when absent.
                if (scheduler.handler == null) {
                    scheduler.handler = new RetryScheduler.RetryHandler(scheduler);
                }
                scheduler.handler.sendEmptyMessageDelayed(1420, backoff * 500L);
            }
        }
    }

    /**
     * Called by the scheduler when a retry fires; with ready false nothing happens.
     */
    @Override
    public final void onRetry(boolean ready) {
        if (ready) {
            // In backend mode a saved nonce is reattested as is; without one the whole flow
            // restarts, fetching a fresh nonce.
            if (this.hasInputs) {
                byte[] request = this.pendingRequest;
                if (request != null) {
                    attestBytes(request);
                    return;
                }
            }
            startAttestation();
        }
    }

    // Builds the attestation nonce: 24 random bytes followed by the given text.
    static byte[] buildPayload(String text) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Example: with the sample text "Safety Net Sample: " plus a 13-digit millisecond
            // time, the payload is 24 + 19 + 13 = 56 bytes.
            byte[] randomBytes = new byte[24];
            SecureRandom random = new SecureRandom();
            try {
                Object[] args = {randomBytes};
                char[] table = {};
                int offset = 1194883590 - Drawable.resolveOpacity(0, 0);
                char[] key = {};
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                char keyMask = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                char[] input = {};
                Object[] name = new Object[1];
                decodeString(table, offset, key, keyMask, input, name);
                // The fill method is looked up on Random by a name produced at run time by
                // decodeString and invoked on the SecureRandom, filling randomBytes in place.
                Random.class.getMethod((String) name[0], byte[].class).invoke(random, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            try {
                stream.write(randomBytes);
                stream.write(text.getBytes());
            } catch (IOException unused) {
                // A write failure yields a null payload rather than an exception.
                return null;
            }
            return stream.toByteArray();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a method name from the cipher table.
    private static String decodeName(short lengthSeed, short valueSeed, byte indexSeed) {
        byte[] table = cipherBytes;
        int length = 1 - lengthSeed * 4;
        int value = 116 - valueSeed * 5;
        int index = indexSeed + 4;
        byte[] result = new byte[length];
        int pos;
        if (table == null) {
            value += index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            value += table[index];
            pos = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
