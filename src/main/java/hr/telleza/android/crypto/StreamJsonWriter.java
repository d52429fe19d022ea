package hr.telleza.android.crypto;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import common.jrpcutilisfilemanager;

public final class StreamJsonWriter
{
	public final String getDebugLog()
	{
		return (this.debugLog != null) ? this.debugLog.toString() : "";
	}

	public final void close() throws AuthException
	{

		try
		{
			this.output.close();
		}
		catch (IOException e)
		{
			throw new AuthException("Error while closing output stream.", e);
		}
	}

	public final String writeName(final String s) throws AuthException {
		if (this.state != State.objectStartState && this.state != State.arrayStartState) {
			writeComma();
		}
		writeBytes(StreamJsonWriter.quoteBytes, 0, StreamJsonWriter.quoteBytes.length);
		final byte[] bytes = s.getBytes();
		try {
			this.escapingOutput.write(bytes, 0, bytes.length);
		}
		catch (IOException e) {
			throw new AuthException("Error while writing bytes.", e);
		}
		writeBytes(StreamJsonWriter.quoteBytes, 0, StreamJsonWriter.quoteBytes.length);
		writeBytes(StreamJsonWriter.colonBytes, 0, StreamJsonWriter.colonBytes.length);
		this.state = State.nameState;
		return s;
	}

	public final void endObject() throws AuthException {
		writeBytes(StreamJsonWriter.closeBraceBytes, 0, 1);
		this.state = State.objectEndState;
	}

	public final String writeRaw(final String s) throws AuthException {
		final byte[] bytes = s.getBytes();
		writeBytes(bytes, 0, bytes.length);
		this.state = State.rawValueState;
		return s;
	}

	public final void beginObject() throws AuthException {
		if (this.state != State.objectStartState && this.state != State.arrayStartState && this.state != State.nameState && this.state != 1) {
			writeComma();
		}
		writeBytes(StreamJsonWriter.openBraceBytes, 0, StreamJsonWriter.openBraceBytes.length);
		this.state = State.objectStartState;
	}

	public final String writeString(String s) throws AuthException
	{
		writeBytes(StreamJsonWriter.quoteBytes, 0, StreamJsonWriter.quoteBytes.length);
		if (s.startsWith("\u0000jsonrpc_fileasb64:") && this.context != null)
		{
			// The value names a content URI whose data is written Base64-encoded
			final String uri = s.substring("\u0000jsonrpc_fileasb64:".length());
			InputStream openInputStream = null;
			Base64OutputStream base64OutputStream = null;
			try
			{
				openInputStream = this.context.getContentResolver().openInputStream(Uri.parse(uri));
				base64OutputStream = new Base64OutputStream(this.output, 16 | Base64.NO_WRAP);
				
				final byte[] array = new byte[16384];
				long n = 0L;
				int read;
				while ((read = openInputStream.read(array)) != -1)
				{
					base64OutputStream.write(array, 0, read);
					n += read;
				}
				base64OutputStream.close();
				if (this.debugEnabled)
				{
					final long n2 = n / 1024L;
					this.debugLog.append("[" + uri + "]");
				}

			}
			catch (Exception e) {
				throw new AuthException("Error while streaming file", e);
			}
			finally {
				if (base64OutputStream != null) {
					try {
						openInputStream.close();
						base64OutputStream.close();
					}
					catch (IOException ex) {}
				}
			}
		}
		else if (s != null && s.startsWith("\u0000stringcache_")) {
			// The value names a cached file whose contents are copied as they are
			writeFile(new File(s.substring("\u0000stringcache_".length())));
		}
		else {
			final byte[] bytes = s.getBytes();
			final int length = bytes.length;
			try {
				if (this.debugEnabled) {
					this.debugLog.append(new String(bytes));
				}
				this.escapingOutput.write(bytes, 0, length);
			}
			catch (IOException e3) {
				throw new AuthException("Error while writing bytes.", e3);
			}
		}
		writeBytes(StreamJsonWriter.quoteBytes, 0, StreamJsonWriter.quoteBytes.length);
		this.state = State.stringValueState;
		return s;
	}

	public final Object writeObject(final Object o) throws AuthException {
		if (o == null) {
			writeBytes(StreamJsonWriter.nullBytes, 0, StreamJsonWriter.nullBytes.length);
			this.state = State.nullValueState;
			return o;
		}
		if (o instanceof ArrayList<?>) {
			beginArray();
			final ArrayList<?> list = (ArrayList)o;
			if (list != null) {
				for (int i = 0; i < list.size(); ++i) {
					final Object value = list.get(i);
					if (i != 0) {
						writeComma();
					}
					writeObject(value);
				}
			}
			endArray();
			return o;
		}
		if (o instanceof Boolean) {
			writeBoolean(o.toString());
			return o;
		}
		String value2;
		if (o instanceof BigDecimal || o instanceof String || o instanceof Double || o instanceof Float || o instanceof Character) {
			value2 = o.toString();
		}
		else if (o instanceof Calendar) {
			value2 = this.dateFormat.format(((Calendar)o).getTime());
		}
		else if (o instanceof Byte) {
			value2 = Integer.toHexString((byte)o);
			if (value2.length() > 2) {
				value2 = value2.substring(value2.length() - 2);
			}
		}
		else {
			writeRaw(o.toString());
			return o;
		}
		writeString(value2);
		return o;
	}

	private void writeComma() throws AuthException {
		writeBytes(StreamJsonWriter.commaBytes, 0, StreamJsonWriter.commaBytes.length);
		this.state = State.commaState;
	}

	private void endArray() throws AuthException {
		writeBytes(StreamJsonWriter.closeBracketBytes, 0, StreamJsonWriter.closeBracketBytes.length);
		this.state = State.objectEndState;
	}

	private void beginArray() throws AuthException {
		if (this.state != State.objectStartState && this.state != State.nameState && this.state != State.arrayStartState && this.state != 1 && this.state != State.commaState) {
			writeComma();
		}
		writeBytes(StreamJsonWriter.openBracketBytes, 0, StreamJsonWriter.openBracketBytes.length);
		this.state = State.arrayStartState;
	}

	private String writeBoolean(final String s) throws AuthException {
		if (s.equals("true") || s.equals("false"))
		{
			writeBytes(s.getBytes(), 0, s.length());
			this.state = State.booleanValueState;
			return s;
		}
		throw new AuthException("Received an invalid bool value: " + s);
	}

	private void writeBytes(final byte[] array, final int n, final int n2) throws AuthException {

		try
		{
			if (this.debugEnabled)
			{
				this.debugLog.append(new String(array));
			}
			this.output.write(array, 0, n2);
		}
		catch (IOException e2)
		{
			throw new AuthException("Error while writing bytes.", e2);
		}
	}

	private void writeFile(final File file) throws AuthException {

		if (this.debugEnabled)
		{
			final String absolutePath = file.getPath();
		}
		InputStream inputStream = null;
		try
		{
			inputStream = new BufferedInputStream(new FileInputStream(file));
			byte[] array = new byte[16384];
			long n = 0L;
			int read;
			while ((read = inputStream.read(array)) != -1)
			{
				this.output.write(array, 0, read);
				n += read;
			}
			if (this.debugEnabled)
			{
				final long n2 = n / 1024L;
				this.debugLog.append("[" + file.getPath() + "]");
			}
		}
		catch (Exception e) {
			throw new AuthException("Error while streaming file", e);
		}
		finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				}
				catch (IOException ex) {}
			}
		}
		return;
	}

	private StreamJsonWriter(final Context context, final OutputStream output, final jrpcutilisfilemanager jrpcutilisfilemanager) {
		this.debugEnabled = DebugFlags.enabled;
		this.dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
		this.state = State.startState;
		this.output = output;
		this.context = context;
		this.escapingOutput = new EscapingOutputStream(output);
		if (this.debugEnabled) {
			this.debugLog = new StringBuilder(8192);
		}
	}

	public StreamJsonWriter(final Context context, final OutputStream outputStream) {
		this(context, outputStream, null);
	}

	private static final byte[] quoteBytes = "\"".getBytes();
	private static final byte[] openBraceBytes = "{".getBytes();
	private static final byte[] closeBraceBytes = "}".getBytes();
	private static final byte[] openBracketBytes = "[".getBytes();
	private static final byte[] closeBracketBytes = "]".getBytes();
	private static final byte[] commaBytes = ",".getBytes();
	private static final byte[] colonBytes = ": ".getBytes();
	private static final byte[] nullBytes = "null".getBytes();
	private boolean debugEnabled;
	private SimpleDateFormat dateFormat;
	private OutputStream escapingOutput;
	private OutputStream output;
	private Context context;
	private int state;
	private StringBuilder debugLog;

	// Prefixes every quote and backslash written one byte at a time with a backslash
	static final class EscapingOutputStream extends FilterOutputStream
	{
		@Override
		public final void write(final int n) throws IOException {
			if (n == 34 || n == 92) {
				super.write(92);
			}
			else if (n >= 0 && n < 32) {
				for (final byte b : String.format(Locale.US, "\\u%04x", n).getBytes()) {
					super.write(b);
				}
				return;
			}
			super.write(n);
		}

		EscapingOutputStream(final OutputStream outputStream) {
			super(outputStream);
		}
	}

	// What was written last; decides whether a comma is needed before the next element
	static final class State
	{
		public static final int startState = 1;
		public static final int nameState = 2;
		public static final int objectStartState = 3;
		public static final int objectEndState = 4;
		public static final int arrayStartState = 5;
		private static int defaultState = 6;
		public static final int stringValueState = 7;
		public static final int rawValueState = 8;
		public static final int booleanValueState = 9;
		public static final int nullValueState = 10;
		public static final int commaState = 11;

	}
}
