/*
 * Rewinder for a ParcelFileDescriptor: each rewindAndGet seeks the descriptor back to offset 0 and
 * returns the same descriptor, so a reader can start again from the beginning. Factory wraps
 * whatever object build receives, and cleanup does nothing, so the descriptor is not closed here.
 */
package o;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;

public final class SeekablePfd implements Rewinder {
    public final Handle handle;

    public SeekablePfd(ParcelFileDescriptor parcelFileDescriptor) {
        this.handle = new Handle(parcelFileDescriptor);
    }

    @Override
    public final Object rewindAndGet() {
        return this.handle.rewind();
    }

    @Override
    public final void cleanup() {
    }

    public static final class Factory implements Rewinder.Factory {
        @Override
        public final Class<ParcelFileDescriptor> getDataClass() {
            return ParcelFileDescriptor.class;
        }

        @Override
        public final Rewinder build(Object obj) {
            // The object is cast directly, so anything that is not a ParcelFileDescriptor throws
            // ClassCastException.
            return new SeekablePfd((ParcelFileDescriptor) obj);
        }
    }

    public static final class Handle {
        private final ParcelFileDescriptor descriptor;

        Handle(ParcelFileDescriptor parcelFileDescriptor) {
            this.descriptor = parcelFileDescriptor;
        }

        public final ParcelFileDescriptor rewind() {
            try {
                // SEEK_SET with offset 0 moves to the absolute start; a descriptor that cannot
                // seek, such as a pipe, fails with ErrnoException.
                Os.lseek(this.descriptor.getFileDescriptor(), 0L, OsConstants.SEEK_SET);
            } catch (ErrnoException e) {
                // rethrown unchecked so the signature stays free of IOException
                throw sneakyThrow(new IOException(e));
            }
            return this.descriptor;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
