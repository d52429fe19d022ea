/*
 * Reads exact-sized blocks and single bytes from an in-memory stream and keeps callers from ever
 * seeing a short read: when too few bytes remain, the stream is drained and random seed bytes fill
 * the request. The constructor picks the generator once per instance, first through a reflective
 * static lookup whose class and method names come from decodeName, and otherwise from a default
 * SecureRandom. decodeName builds each name a character at a time through reflectively loaded
 * helper methods, which it caches in ReflectionCache.cache. Failures from reflection are unwrapped
 * to their cause and rethrown unchecked through rethrow.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import common.ArrayWiper;
import common.IndexHolder;
import common.ReflectionCache;

/**
 * Reads from a byte stream. When the stream holds fewer bytes than requested,
 * the rest of the stream is skipped and seed bytes are returned instead.
 */
public final class SecureDataReader {

	/**
	 * Generator that supplies bytes for any request the stream cannot cover; it is assigned once
	 * in the constructor and never replaced.
	 */
	private SecureRandom random;
    private DataInputStream input;
    private static char[] chars = new char[] {};
    private static long seed = 3383440279150228376L;

	public SecureDataReader (ByteArrayInputStream stream) {
		try {
			this.input = new DataInputStream (stream);

			// Any Exception from the reflective lookup below, such as a missing class or method or
			// a failed cast, lands in the fallback at the end of this block; an Error is not an
			// Exception and goes on to rethrow.
			try {
				SecureRandom instance;
				try {
					Object[] args = {""};
					long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
					int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 25;
					int offset = ExpandableListView.getPackedPositionChild(0L) + 1;
					char key = (char) View.resolveSizeAndState(0, 0, 0);
					Object[] className = new Object[1];
					// The one-element array is an out-parameter: decodeName stores the built
					// String in className[0].
					decodeName(length, offset, key, className);
					Class<?> type = Class.forName((String) className[0]);
					int length1 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
					int offset1 = 26 - (ViewConfiguration.getFadingEdgeLength() >> 16);
					char key1 = (char) (62079 - TextUtils.indexOf("", "", 0));
					Object[] methodName = new Object[1];
					decodeName(length1, offset1, key1, methodName);
					// Called statically with a single String argument; a result that is not a
					// SecureRandom makes the cast throw, which also leads to the default
					// generator.
					instance = (SecureRandom) type.getMethod((String) methodName[0], String.class).invoke(null, args);
				} catch (Throwable e) {
					// Reflection wraps failures of the invoked method, so the wrapped cause is
					// thrown when there is one, letting the real exception type choose between
					// fallback and rethrow.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				random = instance;
			} catch (Exception e) {
				random = new SecureRandom();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Fills data[offset .. offset+size) either entirely from the stream or entirely from fresh
	 * seed bytes, never from a mix of the two.
	 */
	public void readBlock(byte[] data, int offset, int size) throws CryptoException{

		try {

			if (input.available() >= size){
				input.read(data, offset, size);
			} else {
				// Draining the stream makes every later read fall through to seed bytes as well.
				// For example, with 3 bytes left and size 8, those 3 bytes are discarded and 8
				// seed bytes are copied in.
				input.skipBytes(input.available());
				byte [] buffer = random.generateSeed(size);
				System.arraycopy(buffer, 0, data, offset, size);
				// The temporary seed copy is cleared once its bytes sit in the caller's array.
				ArrayWiper.wipe(buffer);
			}
		} catch (IOException ioe){
			throw new CryptoException(-1, ioe);
		}
	}

	/**
	 * Same rule as readBlock, with the whole length of data as the requested size.
	 */
	public void readFully(byte[] data) throws CryptoException {

		try {

			if (input.available() >= data.length){
				input.read(data);
			} else {
				input.skipBytes(input.available());
				byte [] buffer = random.generateSeed(data.length);
				System.arraycopy(buffer, 0, data, 0, data.length);
				ArrayWiper.wipe(buffer);
			}
		} catch (IOException ioe){
			throw new CryptoException(-1, ioe);
		}
	}

	public byte readByte() throws CryptoException{
		try {

			// One byte is read whenever at least one remains, so this path never mixes stream and
			// seed data.
			if (input.available() > 0){
				return input.readByte();
			} else {
				// Nothing is available at this point, so the skip moves no bytes, and the returned
				// byte is the only element of a one-byte seed.
				input.skipBytes(input.available());
				return random.generateSeed(1)[0];
			}

		} catch (IOException ioe){
			throw new CryptoException(-1, ioe);
		}
	}

	/**
	 * Builds a String of length characters in two passes and stores it in output[0]. The first
	 * pass maps each source char through one cached static method, then combines the mapped value,
	 * its position, the static seed and key through a second one. The second pass narrows each
	 * stored long to a char.
	 */
	private static void decodeName(int length, int offset, char key, Object[] output) {
		try {
			IndexHolder request = new IndexHolder();
			long[] values = new long[length];
			request.index = 0;
			Throwable error;
			while (true) {
				if (request.index >= length) {
					char[] result = new char[length];
					request.index = 0;
					// The invoked method advances request.index
					while (true) {
						if (request.index >= length) {
							output[0] = new String(result);
							return;
						}
						// Each stored long is narrowed to its low 16 bits to form one char.
						result[request.index] = (char) (int) values[request.index];
						try {
							Object[] args = {request, request};
							// Each reflective method is looked up once, stored under a fixed int
							// key and reused on later calls, so a changed key would trigger a
							// fresh lookup.
							Object o = ReflectionCache.cache.get(-175951711);
							if (o == null) {
								int classId = 3110 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
								char classKey = (char) (40100 - TextUtils.indexOf("", ""));
								float complexToFloat = TypedValue.complexToFloat(0);
								o = ((Class) ReflectionCache.loadClass(classId, classKey,
										(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 34))
										.getMethod("", Object.class, Object.class);
								ReflectionCache.cache.put(-175951711, o);
							}
							((Method) o).invoke(null, args);
						} catch (Throwable e) {
							error = e;
							break;
						}
					}
					break;
				}
				// The index is copied before the counter is advanced below, so the value is stored
				// at the position it was computed for.
				final int i = request.index;
				final char c = chars[offset + request.index];
				long mapped;
				try {
					Object[] args = {(int) c};
					Object o = ReflectionCache.cache.get(-2033897912);
					if (o == null) {
						o = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 9359,
								(char) (-1 - MotionEvent.axisFromString("")),
								20 - TextUtils.getTrimmedLength(""))).getMethod("", int.class);
						ReflectionCache.cache.put(-2033897912, o);
					}
					mapped = (Long) ((Method) o).invoke(null, args);
				} catch (Throwable e) {
					error = e;
					break;
				}
				long position = request.index;
				long seedValue = seed;
				long value;
				try {
					// Arguments are given in the order the resolved method takes them: mapped
					// value, position, seed, key.
					Object[] args = new Object[4];
					args[3] = (int) key;
					args[2] = seedValue;
					args[1] = position;
					args[0] = mapped;
					Object o = ReflectionCache.cache.get(1160847968);
					if (o == null) {
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						int classId = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 205;
						char classKey = (char) (MotionEvent.axisFromString("") + 43685);
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						o = ((Class) ReflectionCache.loadClass(classId, classKey,
								(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17))
								.getMethod("", long.class, long.class, long.class, int.class);
						ReflectionCache.cache.put(1160847968, o);
					}
					value = (Long) ((Method) o).invoke(null, args);
				} catch (Throwable e) {
					error = e;
					break;
				}
				values[i] = value;
				try {
					Object[] args = {request, request};
					Object o = ReflectionCache.cache.get(-175951711);
					if (o == null) {
						o = ((Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 3110,
								(char) (TextUtils.lastIndexOf("", '0', 0, 0) + 40101),
								-16777182 - Color.rgb(0, 0, 0))).getMethod("", Object.class, Object.class);
						ReflectionCache.cache.put(-175951711, o);
					}
					((Method) o).invoke(null, args);
					// A successful advance starts the next character; any failure falls through to
					// break with error set.
					continue;
				} catch (Throwable e) {
					error = e;
				}
				break;
			}
			// Every break from the loops leaves error set; its wrapped cause is preferred, as in
			// the constructor.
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
		// Because of erasure, the cast to T is unchecked and does nothing at runtime, so checked
		// exceptions pass without a throws clause. The RuntimeException return type lets callers
		// write throw rethrow(t), which tells the compiler the path ends there.
		throw (T) thrown;
	}
}
