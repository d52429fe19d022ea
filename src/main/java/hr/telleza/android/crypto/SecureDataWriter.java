/*
 * Serialises a list of records into a length-framed message on a DataOutputStream. writeRecords
 * first writes every record the context permits into a private in-memory writer, each one as an
 * encrypted key, a raw segment and an encrypted value. It then writes a padded, cipher-processed
 * length frame and copies the buffered bytes after it. Each encrypted field and the message as a
 * whole use the same frame of random padding plus encoded length, built in writeWithPadding.
 * Random padding comes from one SecureRandom shared by all instances, which the first constructor
 * call creates through a reflective lookup whose names come from decodeString.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import common.CipherHandler;
import common.CryptoValue;
import common.DecodeState;
import common.ReflectionCache;
import support.DataEntry;
import support.ResponseData;

/**
 * Messages are written as follows:
 *
 * <ul>
 *     <li>Length of the message, written by {@link SecureDataWriter#writeWithPadding(int, CipherHandler, byte[])}
 *     with {@link CryptoContext#getLengthHandler()}.</li>
 *
 *     <li>For every record permitted by the context: {@link Record#header} written through
 *     {@link SecureDataWriter#writeEncrypted(CryptoValue, CipherHandler, CipherHandler)} with
 *     {@link CryptoContext#getHumanReadableHandler()} for encryption and
 *     {@link CryptoContext#getLengthHandler()} for the length field.</li>
 *
 *     <li>The record's {@link Block}, written by {@link SecureDataWriter#writeSegment(Block)}.</li>
 *
 *     <li>{@link Record#body} written through
 *     {@link SecureDataWriter#writeEncrypted(CryptoValue, CipherHandler, CipherHandler)}
 *     with {@link CryptoContext#getHandler(Block)} for encryption and
 *     {@link CryptoContext#getLengthHandler()} for the length field.</li>
 * </ul>
 */
public final class SecureDataWriter {

	/**
	 * Shared by every instance and set by the first constructor that sees it null; later writers
	 * reuse it.
	 */
	private static SecureRandom random;
    /**
     * Destination for all writes; it wraps the stream passed to the constructor.
     */
    private DataOutputStream output;
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 82;
    private static char[] charTable = {};
    private static int seed = -2060509911;
    private static boolean useChars = true;
    private static boolean useBytes = true;

	/**
	 * Writes the records permitted by the context into a buffer, then writes
	 * the buffer's length followed by its contents.
	 * Records that are not permitted by {@link CryptoContext} are silently ignored.
	 */
	public void writeRecords(ResponseData records, CryptoContext context){
		// All checked exceptions, including CryptoException, leave through rethrow without being
		// declared.
		try {
			// This local shadows the field, so output here is the inner buffer and this.output is
			// the real destination, reached only after every record is buffered.
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			SecureDataWriter writer = new SecureDataWriter(output);
			for (DataEntry record : records) {
				// Records failing checkSign are skipped without writing anything, so the buffered
				// length counts only permitted records.
				if (context.checkSign(record)){
					writer.writeEncrypted(record.key, context.getHumanReadableHandler(), context.getLengthHandler());
					writer.writeSegment(record.type);
					// The value's encryption handler depends on the record's type, while the key
					// always uses the human-readable handler.
					writer.writeEncrypted(record.value, context.getHandler(record.type), context.getLengthHandler());
				}
			}

			writer.flush();

			// Padding fills the length handler's block minus four bytes, and is empty when the
			// block size is 4 or less; for a 16-byte block it is 12 bytes.
			byte [] padding = new byte[Math.max(0, context.getLengthHandler().getBlockSize() - 4)];

			SecureRandom random = SecureDataWriter.random;
			try {
				Object[] args = {padding};
				byte[] encoded = {};
				int key = Color.green(0) + 127;
				Object[] methodName = new Object[1];
				// decodeString stores the method name in methodName[0]; that method is then called
				// on the shared generator to fill padding in place.
				decodeString(encoded, null, key, null, methodName);
				Random.class.getMethod((String) methodName[0], byte[].class).invoke(random, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			try {
				final byte[] buffer = output.toByteArray();

				// The frame carries output.size(), the byte count of the buffered records, and
				// must be written before the buffer so a reader learns the length first.
				writeWithPadding(output.size(), context.getLengthHandler(), padding);

				this.output.write(buffer, 0, buffer.length);
			} catch (IOException e) {
				throw new CryptoException(-1, e);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Writes single byte with value 0x1; the argument is not used.
	 * @throws CryptoException if writing fails
	 */
	public void writeByte(byte i) throws CryptoException {

		try {
			output.writeByte(1);
		} catch (IOException e) {
			throw new CryptoException(-1, e);
		}
	}

	/**
	 * Flushes the underlying stream; errors are ignored.
	 */
	public void flush(){
		try {
			output.flush();
		} catch (IOException e) {
		}
	}

	/**
	 * Writes the segment's raw value bytes with no encryption or length frame.
	 */
	private void writeSegment(Block segment) throws CryptoException {

		try {
			output.write (segment.getValue ());
		} catch (IOException e) {
			throw new CryptoException(-1, e);
		}
	}

	/**
	 * The first handler is passed to crypto.encrypt and the second frames the length, which
	 * matches writeRecords passing the human-readable or type handler first and the length handler
	 * second.
	 */
	private void writeEncrypted(CryptoValue crypto, CipherHandler lengthHandler, CipherHandler outputHandler) {
		try {
			// The padding leaves four bytes of the handler's block for the length; for a 16-byte
			// block it is 12 random bytes.
			int size = outputHandler.getBlockSize () - 4;
			byte [] padding = new byte [0];
			// For a block size of 4 or less, the padding stays empty and only the encoded length
			// is framed.
			if (size > 0){
				padding = new byte [size];
				SecureRandom random = SecureDataWriter.random;
				try {
					Object[] args = {padding};
					byte[] encoded = {};
					int key = 127 - TextUtils.getTrimmedLength("");
					Object[] methodName = new Object[1];
					decodeString(encoded, null, key, null, methodName);
					Random.class.getMethod((String) methodName[0], byte[].class).invoke(random, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}

			if (crypto != null){

				// The same padding bytes go both to encryption and to the length frame below.
				byte [] buffer = crypto.encrypt(lengthHandler, padding);

				try {

					// The frame must come before the ciphertext because it holds the ciphertext's
					// length.
					writeWithPadding(buffer.length, outputHandler, padding);
					output.write(buffer, 0, buffer.length);
				} catch (IOException e) {

					throw new CryptoException(-1, e);
				} finally {

					// The ciphertext is cleared even when writing fails.
					CryptoValue.wipe(buffer);
				}
			} else {

				// A null value is written as a frame holding length 0 with no body after it.
				writeWithPadding(0, outputHandler, padding);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Builds padding followed by the encoded length i, runs them through fixedHandler.process and
	 * writes the result. With 12 padding bytes and a 4-byte length, the handler receives exactly
	 * 16 bytes.
	 */
	private void writeWithPadding(int i, CipherHandler fixedHandler, byte[] padding) throws CryptoException {

		final CryptoValue cipher = CryptoValue.of (i);
		// The passthrough cipher is used for the length bytes here; fixedHandler applies the
		// actual processing afterwards.
		final byte [] length = cipher.encrypt (PassthroughCipher.getInstance (), null);
		final byte [] data = new byte [padding.length + length.length];

		try {

			System.arraycopy (padding, 0, data, 0, padding.length);
			System.arraycopy (length, 0, data, padding.length, length.length);

			// fixedHandler receives the combined array with a null second argument.
			final byte [] buffer = fixedHandler.process (data, null);
			output.write (buffer, 0, buffer.length);
		} catch (IOException e) {
			throw new CryptoException(-1, e);
		} finally {

			// The plain length bytes and the combined array are cleared and the value is destroyed
			// even when processing or writing throws.
			CryptoValue.wipe (length);
			CryptoValue.wipe (data);
			cipher.destroy ();
		}
	}

    @Override
    protected void finalize () throws Throwable {
    	super.finalize ();
    }

	/**
	 * Creates a Secure Data Writer
	 */
	public SecureDataWriter (ByteArrayOutputStream output) {
		try {
			// Only the first construction, while the shared generator is still null, performs the
			// lookup; later instances keep the existing one.
			if (random == null) {
				try {
					SecureRandom instance;
					try {
						Object[] args = {""};
						byte[] encoded = {};
						int key = (KeyEvent.getMaxKeyCode() >> 16) + 127;
						Object[] className = new Object[1];
						decodeString(encoded, null, key, null, className);
						Class<?> type = Class.forName((String) className[0]);
						byte[] encoded1 = {};
						int key1 = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
						Object[] methodName = new Object[1];
						decodeString(encoded1, null, key1, null, methodName);
						// Called statically with a single String argument, and the result is cast
						// to SecureRandom.
						instance = (SecureRandom) type.getMethod((String) methodName[0], String.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					random = instance;
				} catch (NoSuchAlgorithmException e) {
					throw new CryptoException(-1, e);
				}
			}

			this.output = new DataOutputStream(output);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}


    /**
     * Builds a String from last+1 bytes, where last = unused * 2. The first byte is offset * 3 +
     * 103, and each later byte adds decodeTable[position] to the running value, starting at
     * position 4 - count * 4. For example, offset 1, count 1 and unused 1 give a start value of
     * 106, position 0 and three bytes.
     */
    private static String decodeLookupName(byte offset, short count, short unused) {
        int value = offset * 3 + 103;
        int last = unused * 2;
        final byte[] table = decodeTable;
        int position = 4 - count * 4;
        final byte[] bytes = new byte[last + 1];
        int k;
        if (table == null) {
            value += position;
            position++;
            k = 0;
        } else {
            k = 0;
        }
        while (true) {
            bytes[k] = (byte) value;
            int next = k + 1;
            if (k == last) {
                // The two-argument String constructor uses 0 as the high byte, so each char is the
                // byte's unsigned value.
                return new String(bytes, 0);
            }
            value += table[position];
            position++;
            k = next;
        }
    }

    /**
     * Stores in output[0] a String read backwards from one of three index arrays, chosen by the
     * static flags. Each index, shifted by offset, selects an entry of the mapped character table,
     * and key is subtracted from that entry. Callers here pass null for ints and chars2, so only
     * the byte branch can complete, and it is taken while useBytes is true.
     */
    private static void decodeString(byte[] chars, int[] ints, int offset, char[] chars2, Object[] output) {
        try {
            DecodeState request = new DecodeState();
        	char[] chars3 = charTable;
            Throwable error;
            decode: {
                // Each entry of charTable is mapped through a cached reflective char function into
                // a fresh array, so the static table itself is never altered.
                if (chars3 != null) {
                    int length = chars3.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = chars3[i];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            Object o = ReflectionCache.cache.get(-1424363259);
                            if (o == null) {
                                int classId = 3383 - View.resolveSize(0, 0);
                                char classKey = (char) (60545 - MotionEvent.axisFromString(""));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                o = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 27))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-1424363259, o);
                            }
                            value = (Character) ((Method) o).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // Leaving the labelled block sends every failure to the shared
                            // cause-unwrapping at its end.
                            break decode;
                        }
                        mapped[i] = value;
                    }
                    chars3 = mapped;
                }
                int key;
                try {
                    Object[] args = {seed};
                    Object o = ReflectionCache.cache.get(1719931156);
                    if (o == null) {
                        o = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4858,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 30262),
                                70 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("", int.class);
                        ReflectionCache.cache.put(1719931156, o);
                    }
                    // The subtraction key comes from a cached static method applied to seed, and
                    // is computed once per call.
                    key = (Integer) ((Method) o).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                if (useBytes) {
                    request.length = chars.length;
                    char[] result = new char[request.length];
                    request.index = 0;
                    // The invoked method advances request.index
                    while (request.index < request.length) {
                        // Indices are read in reverse: with length 3, position 0 reads chars[2].
                        // Here offset is added to the index, whereas the other two branches
                        // subtract it.
                        result[request.index]
                            = (char) (chars3[chars[request.length - 1 - request.index] + offset] - key);
                        try {
                            Object[] objects = {request, request};
                            Object o = ReflectionCache.cache.get(194527896);
                            if (o == null) {
                                int classId = 1213 - Color.argb(0, 0, 0, 0);
                                char classKey = (char) (40754 - (ViewConfiguration.getEdgeSlop() >> 16));
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1 : (convertQuartSecToDecDegrees == 0.0 ? 0 : -1)) + 29);
                                byte zero = (byte) 0;
                                // This method is resolved by the name decodeLookupName returns and
                                // then stored under key 194527896, so both branches share one
                                // lookup.
                                o = type.getMethod(decodeLookupName(zero, zero, zero), Object.class, Object.class);
                                ReflectionCache.cache.put(194527896, o);
                            }
                            ((Method) o).invoke(null, objects);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    output[0] = new String(result);
                    return;
                } else if (useChars) {
                    request.length = chars2.length;
                    char[] result = new char[request.length];
                    request.index = 0;
                    // The invoked method advances request.index
                    while (request.index < request.length) {
                        // Reads chars2 in reverse, and offset is subtracted from each index before
                        // the table lookup.
                        result[request.index]
                            = (char) (chars3[chars2[request.length - 1 - request.index] - offset] - key);
                        try {
                            Object[] objects = {request, request};
                            Object o = ReflectionCache.cache.get(194527896);
                            if (o == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass(1213
                                        - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)),
                                        (char) (40754 - (android.os.Process.myPid() >> 22)),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 29);
                                byte zero = (byte) 0;
                                o = type.getMethod(decodeLookupName(zero, zero, zero), Object.class, Object.class);
                                ReflectionCache.cache.put(194527896, o);
                            }
                            ((Method) o).invoke(null, objects);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    output[0] = new String(result);
                    return;
                } else {    // DEFAULT
                    request.length = ints.length;
                    char[] result = new char[request.length];
                    request.index = 0;
                    while (request.index < request.length) {
                        result[request.index] = (char) (chars3[ints[request.length - 1 - request.index] - offset] - key);
                        request.index++;
                    }
                    output[0] = new String(result);
                    return;
                }
            }
            // Reached only through break decode, with error set; its wrapped cause is thrown in
            // preference.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so checked exceptions escape undeclared, and
        // the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
