package o;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import common.DataCipher;
import hr.telleza.android.crypto.ByteEncoder;
import hr.telleza.android.crypto.DefaultCipher;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Class forms container for secured data. Container can be compared with other container to
 * check if it is the same or subset of some other container.
 *
 * @see DataCipher
 * @see DefaultCipher
 * @see ByteEncoder
 */
public final class SecureContainer {
	private static final byte[] decodeTable = {};
	private static final int decodeShift;

	private static byte[] salt;

	private static DataCipher cipher;

	private static SecureRandom random;

	/**
	 * Creates empty container. Use with care only. It is better to always create
	 * container with some initial data.
	 */
	public SecureContainer() {
		this(new byte[0]);
	}

	/**
	 * Constructor for containers that is initialized with secured data.
	 *
	 * @param inData bytes for initialization
	 */
	public SecureContainer(byte[] inData) {
		try {
			if (random == null) {
				try {
					SecureRandom instance;
					try {
						final Object[] args = {""};
						final Object[] className = new Object[1];
						resolveString(View.MeasureSpec.makeMeasureSpec(0, 0), new char[]{}, className);
						final Class<?> randomClass = Class.forName((String) className[0]);
						final Object[] factoryName = new Object[1];
						resolveString(Drawable.resolveOpacity(0, 0), new char[]{}, factoryName);
						instance = (SecureRandom) randomClass.getMethod((String) factoryName[0], String.class)
								.invoke(null, args);
					} catch (final Throwable e) {
						final Throwable cause = e.getCause();

						if (cause != null) {
							throw cause;
						}

						throw e;
					}
					random = instance;
				} catch (final NoSuchAlgorithmException e) {
					throw new SecureContainerException(-1);
				}
			}

			if (cipher == null) {
				cipher = new DefaultCipher();
			}

			if (salt == null) {
				salt = new byte[32];

				try {
					final Object[] args = {salt};
					final Object[] fillName = new Object[1];
					resolveString(Long.compare(SystemClock.uptimeMillis(), 0L) - 1, new char[]{}, fillName);
					Random.class.getMethod((String) fillName[0], byte[].class).invoke(random, args);
				} catch (final Throwable e) {
					final Throwable cause = e.getCause();

					if (cause != null) {
						throw cause;
					}

					throw e;
				}
			}

			encrypted = cipher.encrypt(inData, salt);
			recycled = false;
		} catch (final Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Creates new container that is filled with given integer in secured manner.
	 *
	 * @param val initial content
	 * @return Container with initial value
	 */
	public static SecureContainer fromInt(int val) {
		try {
			final byte[] data = new byte[4];

			for (int i = 3; i >= 0; i--) {
				data[i] = (byte) (val & 0xFF);
				val >>= 8;
			}
			return new SecureContainer(data);
		} catch (final Exception e) {
			if (e instanceof SecureContainerException) {
				return null;
			}
			throw e;
		}
	}

	/**
	 * Creates new container that is filled with given long value in secured manner.
	 *
	 * @param val initial content
	 * @return Container with initial value
	 */
	public static SecureContainer fromLong(long val) {
		final byte[] data = new byte[8];

		for (int i = 7; i >= 0; i--) {
			data[i] = (byte) (val & 0xFFL);
			val >>= 8;
		}
		return new SecureContainer(data);
	}

	/**
	 * Creates new container holding a single zero byte in secured manner.
	 *
	 * @return Container with a single zero byte
	 */
	public static SecureContainer empty() {
		final byte[] data = new byte[1];

		data[0] = 0;
		return new SecureContainer(data);
	}

	/**
	 * Zeroize array with bytes.
	 *
	 * @param array array to zeroize
	 */
	public static void zeroize(final byte[] array) {
		if (array == null) {
			return;
		}

		for (int i = 0; i < array.length; i++) {
			array[i] = 0;
		}
	}

	/**
	 * Stores data securely. Use this method in case you need to store data with some
	 * custom cipher that is subclass of DataCipher.
	 *
	 * @param inData data to secure
	 * @param customCipher custom cipher to use
	 * @param key key for decryption
	 * @see DataCipher
	 */
	public final void setData(final byte[] inData, final DataCipher customCipher, final byte[] key) {
		byte[] keyValue = key;
		byte[] encrypted = null;

		if (keyValue == null) {
			keyValue = new byte[1];

			keyValue[0] = 0;
		}
		if (this.encrypted != null) {
			for (int i = 0; i < this.encrypted.length; i++) {
				this.encrypted[i] = 0;
			}
		}
		try {
			this.encrypted = cipher.encrypt(encrypted = customCipher.decrypt(inData, keyValue), salt);
			recycled = false;
		} finally {
			if (encrypted != null) {
				for (int i = 0; i < encrypted.length; i++) {
					encrypted[i] = 0;
				}
			}
		}
	}


	/**
	 * Decrypt data and use it as byte array.
	 *
	 * @param customCipher custom cipher to use
	 * @param key key for decryption
	 * @return Decrypted byte array
	 * @see DataCipher
	 */
	public final byte[] decrypt(final DataCipher customCipher, final byte[] key) {
		if (recycled) {
			throw rethrow(new SecureContainerException(11));
		}

		byte[] keyValue = key;

		if (keyValue == null) {
			keyValue = new byte[1];

			keyValue[0] = 0;
		}

		final byte[] decrypted = cipher.decrypt(encrypted, salt);
		byte[] result;
		try {
			result = customCipher.encrypt(decrypted, keyValue);
		} finally {
			if (decrypted != null) {
				for (int i = 0; i < decrypted.length; i++) {
					decrypted[i] = 0;
				}
			}
		}

		return result;
	}

	/**
	 * Get secured byte array length.
	 *
	 * @return secured byte array length
	 */
	public final int length() {
		int result = 0;

		if (encrypted == null) {
			return 0;
		}

		final byte[] decrypted = cipher.decrypt(encrypted, salt);
		try {
			if (decrypted != null) {
				result = decrypted.length;
			}
		} finally {
			if (decrypted != null) {
				for (int i = 0; i < decrypted.length; i++) {
					decrypted[i] = 0;
				}
			}
		}

		return result;
	}

	/**
	 * Clears container contents and marks it as recycled.
	 */
	public final void clear() {
		if (encrypted != null) {
			for (int i = 0; i < encrypted.length; i++) {
				encrypted[i] = 0;
			}
			encrypted = null;
		}
		recycled = true;
	}

	/**
	 * Overiden equals method to check equality of containers.
	 *
	 * @param other container to compare with
	 * @return true if compared containers are equal
	 */
	@Override
	public final boolean equals(final Object other) {
		boolean result = false;

		if (other == null || !(other instanceof SecureContainer)) {
			return false;
		}

		final SecureContainer otherValue = (SecureContainer) other;
		if (recycled || otherValue.recycled) {
			return false;
		}

		if (encrypted == null && otherValue.encrypted == null) {
			return true;
		}

		if (encrypted == null || otherValue.encrypted == null) {
			return false;
		}

		if (encrypted.length != otherValue.encrypted.length) {
			return false;
		}

		byte[] decrypted = null;
		byte[] otherDecrypted = null;
		try {
			decrypted = cipher.decrypt(encrypted, salt);
			otherDecrypted = cipher.decrypt(otherValue.encrypted, salt);
			result = true;

			if (decrypted.length != otherDecrypted.length) {
				result = false;
			} else {
				for (int i = 0; i < decrypted.length; i++) {
					if (decrypted[i] != otherDecrypted[i]) {
						result = false;
						break;
					}
				}
			}
		} catch (final Exception e) {
			if (e instanceof SecureContainerException) {
				return false;
			}
			throw e;
		} finally {
			if (decrypted != null) {
				for (int i = 0; i < decrypted.length; i++) {
					decrypted[i] = 0;
				}
			}
			if (otherDecrypted != null) {
				for (int i = 0; i < otherDecrypted.length; i++) {
					otherDecrypted[i] = 0;
				}
			}
		}

		return result;
	}

	/**
	 * Method that zeroizes byte array.
	 *
	 * @param array byte array to zeroize.
	 */
	public static void wipe(final byte[] array) {
		if (array != null) {
			for (int i = 0; i < array.length; i++) {
				array[i] = 0;
			}
		}
	}

	/**
	 * If container is subset of another container. Container can contain many bytes that can mark a
	 * subset in the whole data set. Example: "abcabc" is subset of "xabczabcwen".
	 *
	 * @param other container to compare with
	 * @return true if current container contains other container
	 */
	public final boolean contains(final SecureContainer other) throws SecureContainerException {
		if (recycled || (other != null && other.recycled)) {
			throw new SecureContainerException(11);
		}

		if (encrypted == null) {
			return false;
		}

		if (other == null || other.encrypted == null) {
			return true;
		}

		if (encrypted.length < other.encrypted.length) {
			return false;
		}

		boolean result = false;
		byte[] decrypted = null;
		byte[] otherDecrypted = null;
		try {
			decrypted = cipher.decrypt(encrypted, salt);
			otherDecrypted = cipher.decrypt(other.encrypted, salt);
			for (int i = 0; i <= decrypted.length - otherDecrypted.length; i++) {
				result = true;
				for (int j = 0; j < otherDecrypted.length; j++) {
					if (decrypted[i + j] != otherDecrypted[j]) {
						result = false;
						break;
					}
				}

				if (result) {
					break;
				}
			}
		} finally {
			if (decrypted != null) {
				for (int i = 0; i < decrypted.length; i++) {
					decrypted[i] = 0;
				}
			}
			if (otherDecrypted != null) {
				for (int i = 0; i < otherDecrypted.length; i++) {
					otherDecrypted[i] = 0;
				}
			}
		}

		return result;
	}

	/**
	 * Use container data as integer and increment it by one.
	 */
	public final void increment() throws SecureContainerException {
		if (recycled) {
			throw new SecureContainerException(11);
		}

		if (encrypted == null) {
			return;
		}

		final byte[] decrypted = cipher.decrypt(encrypted, salt);
		try {
			for (int i = decrypted.length - 1; i >= 0; i--) {
				if (decrypted[i] == (byte) 0xFF) {
					decrypted[i] = 0;
				} else {
					++decrypted[i];
					break;
				}
			}

			if (encrypted != null) {
				for (int i = 0; i < encrypted.length; i++) {
					encrypted[i] = 0;
				}
			}
			encrypted = cipher.encrypt(decrypted, salt);
		} finally {
			if (decrypted != null) {
				for (int i = 0; i < decrypted.length; i++) {
					decrypted[i] = 0;
				}
			}
		}
	}

	/**
	 * Get securely stored integer. Integer has to be in container as securely stored.
	 * Example: SecureContainer data = SecureContainer.fromInt(0xf067f6d3);
	 *
	 * @return secured integer.
	 */
	public final int toInt() throws SecureContainerException {
		if (recycled || encrypted == null) {
			throw new SecureContainerException(11);
		}

		byte[] decrypted = null;
		try {
			decrypted = cipher.decrypt(encrypted, salt);
			if (decrypted == null || decrypted.length != 4) {
				throw new SecureContainerException(10);
			}

			int result = 0;

			for (int i = 0; i < decrypted.length; i++) {
				result <<= 8;
				result |= ((int) decrypted[i]) & 0xFF;
			}

			return result;
		} finally {
			if (decrypted != null) {
				for (int i = 0; i < decrypted.length; i++) {
					decrypted[i] = 0;
				}
			}
		}
	}

	/**
	 * Get securely stored boolean value.
	 *
	 * @return securely stored boolean
	 */
	public final boolean toBoolean() throws SecureContainerException {
		if (recycled || encrypted == null) {
			throw new SecureContainerException(11);
		}

		byte[] decrypted = null;
		try {
			decrypted = cipher.decrypt(encrypted, salt);
			if (decrypted == null || decrypted.length != 1) {
				throw new SecureContainerException(10);
			}

			return decrypted[0] != 0;
		} finally {
			if (decrypted != null) {
				for (int i = 0; i < decrypted.length; i++) {
					decrypted[i] = 0;
				}
			}
		}
	}

	/**
	 * Get securely stored long value.
	 *
	 * @return securely stored long value
	 */
	public final long toLong() throws SecureContainerException {
		if (recycled || encrypted == null) {
			throw new SecureContainerException(11);
		}

		byte[] decrypted = null;
		try {
			decrypted = cipher.decrypt(encrypted, salt);
			if (decrypted == null) {
				throw new SecureContainerException(10);
			} else if (decrypted.length != 8) {
				throw new SecureContainerException(10, "" + "Size is: " + decrypted.length / 8);
			}

			long result = 0;

			for (int i = 0; i < decrypted.length; i++) {
				result <<= 8;
				result |= ((long) decrypted[i]) & 0xFF;
			}

			return result;
		} finally {
			if (decrypted != null) {
				for (int i = 0; i < decrypted.length; i++) {
					decrypted[i] = 0;
				}
			}
		}
	}

	@Override
	public final String toString() {
		final StringBuilder result = new StringBuilder();

		if (encrypted == null) {
			result.append("null; ");
		} else {
			try {
				result.append("as string: ").append("***").append("\n");
				result.append("; decrypted: ");
				cipher.decrypt(encrypted, salt);
				result.append("TODO").append("; ").append("\n");
			} catch (final Exception e) {
				result.append("unable to decrypt; ").append("\n");
			}
			result.append("encrypted: TODO; ").append("\n");
		}
		result.append("recycled: ").append(recycled).append("; ").append("\n");
		result.append(super.toString());

		return result.toString();
	}

	private String asString() {
		String result;

		try {
			result = new String(ByteEncoder.encode(cipher.decrypt(encrypted, salt)));
		} catch (final Exception e) {
			result = "";
		}

		return result;
	}

	/** In memory stored data. */
	public byte[] encrypted;

	/** If container is recycled. */
	public boolean recycled = false;

	// Decodes an obfuscated string and stores it in out[0].
	private static void resolveString(int shift, final char[] encoded, final Object[] out) {
		try {
			final DecoderState state = new DecoderState();
			final char[] chars = DecoderState.prepare(SecureContainer.seed ^ 0x5BF5DD9D0120225AL, encoded, shift);
			state.index = 4;

			while (state.index < chars.length) {
				state.position = state.index - 4;
				final int target = state.index;
				final long mixed = chars[state.index] ^ chars[state.index % 4];
				final long position = state.position;
				final long key = SecureContainer.seed;

				try {
					final Object[] args = {mixed, position, key};
					Object method = ReflectionCache.methods.get(-1354386391);
					if (method == null) {
						method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 7636,
								(char) (android.os.Process.getGidForName("") + 1),
								54 - (ViewConfiguration.getTouchSlop() >> 8)))
								.getMethod("", long.class, long.class, long.class);
						ReflectionCache.methods.put(-1354386391, method);
					}
					chars[target] = (Character) ((Method) method).invoke(null, args);
				} catch (final Throwable e) {
					final Throwable cause = e.getCause();

					if (cause != null) {
						throw cause;
					}

					throw e;
				}

				try {
					final Object[] args = {state, state};
					Object method = ReflectionCache.methods.get(2053066765);
					if (method == null) {
						final Class owner = (Class) ReflectionCache.loadClass(1576 - (byte) KeyEvent.getModifierMetaStateMask(),
								(char) (TextUtils.indexOf("", '0', 0, 0) + 1), 72 - AndroidCharacter.getMirror('0'));
						final byte first = (byte) -1;
						final byte second = (byte) (first + 1);
						method = owner.getMethod(decodeName(first, second, (byte) second), Object.class, Object.class);
						ReflectionCache.methods.put(2053066765, method);
					}
					((Method) method).invoke(null, args);
				} catch (final Throwable e) {
					final Throwable cause = e.getCause();

					if (cause != null) {
						throw cause;
					}

					throw e;
				}
			}

			out[0] = new String(chars, 4, chars.length - 4);
		} catch (final Throwable e) {
			throw rethrow(e);
		}
	}

	private static long seed = 7906383080898333868L;

	// Builds a name from the decode table, starting at the given offsets.
	private static String decodeName(short start, int length, short base) {
		final int last = length * 3;
		final byte[] table = SecureContainer.decodeTable;
		int value = 97 - base * 2;
		int position = start + 4;
		final byte[] result = new byte[last + 1];
		int index = 0;

		if (table == null) {
			value = position + last;
		}

		while (true) {
			result[index] = (byte) value;

			if (index == last) {
				return new String(result, 0);
			}

			index++;
			position++;
			value = table[position] + value;
		}
	}

	// Throws any throwable without it having to be declared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		decodeShift = 177;
	}
}
