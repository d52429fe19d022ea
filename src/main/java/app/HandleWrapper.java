/*
 * Holds a SecureHandle whose SecureBuffer carries the bytes, and reads them back as bytes or an
 * int. Each reader returns null or 0 when there is no handle, when the buffer is marked destroyed,
 * or when a SecureDataException is caught. close releases the bytes and drops the handle, so later
 * reads give null or 0. Wrappers made by wrap(SecureHandle) may share one handle and so see one
 * another's close. equals and hashCode follow the handle.
 */
package app;

import hr.telleza.android.crypto.PassthroughCipher;

public class HandleWrapper {
    public SecureHandle handle;

    public final byte[] getBytes() {
        if (this.handle == null || this.handle.buffer.destroyed) {
            return null;
        }
        try {
            if (false) {
                throw (SecureDataException) null;
            }
            return this.handle.buffer.toBytes(PassthroughCipher.getInstance(), null);
        } catch (SecureDataException unused) {
            return null;
        }
    }

    public final int getValue() {
        if (this.handle == null || this.handle.buffer.destroyed) {
            return 0;
        }
        try {
            if (false) {
                throw (SecureDataException) null;
            }
            return this.handle.intValue();
        } catch (SecureDataException unused) {
            return 0;
        }
    }

    // Releases the buffered bytes and marks the buffer as destroyed.
    public final void close() {
        if (this.handle != null) {
            SecureBuffer buffer = this.handle.buffer;
            byte[] data = buffer.data;
            if (data != null) {
                SecureBuffer.release(data);
                // Nulling data after the release keeps the released array from being reachable
                // through this buffer.
                buffer.data = null;
            }
            buffer.destroyed = true;
            // Dropping the handle makes a repeated close a no-op.
            this.handle = null;
        }
    }

    @Override
    public String toString() {
        if (this.handle != null) {
            return this.handle.toString();
        }
        return null;
    }

    @Override
    public int hashCode() {
        if (this.handle != null) {
            return this.handle.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HandleWrapper handleWrapper = (HandleWrapper) obj;
        if (this.handle != null) {
            return this.handle.equals(handleWrapper.handle);
        }
        // Two wrappers without handles count as equal, which matches hashCode returning 0.
        return handleWrapper.handle == null;
    }

    public static HandleWrapper wrap(byte[] bArr) {
        if (bArr == null) {
            return null;
        }
        try {
            if (false) {
                throw (SecureDataException) null;
            }
            HandleWrapper handleWrapper = new HandleWrapper();
            // If building the buffer or handle throws SecureDataException, the caller gets null
            // rather than a half-built wrapper.
            handleWrapper.handle = new SecureHandle(new SecureBuffer(bArr));
            return handleWrapper;
        } catch (SecureDataException unused) {
            return null;
        }
    }

    public static HandleWrapper wrap(String str) {
        if (str == null) {
            return null;
        }
        HandleWrapper handleWrapper = new HandleWrapper();
        // Unlike the byte-array overload, nothing is caught here.
        handleWrapper.handle = SecureHandle.parse(str);
        return handleWrapper;
    }

    public static HandleWrapper wrap(SecureHandle secureHandle) {
        if (secureHandle == null) {
            return null;
        }
        HandleWrapper handleWrapper = new HandleWrapper();
        handleWrapper.handle = secureHandle;
        return handleWrapper;
    }
}
