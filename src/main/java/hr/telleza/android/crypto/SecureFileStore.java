/*
 * Keeps a secret character value and reads, writes, renames and deletes files in the app's private
 * file area through the Context it is given. All four file operations address files by a bare name
 * that Context resolves inside that area. readFile wraps its failures in CodedException(-1), and
 * isSupported uses it as a readability probe that exists calls before renaming. writeFile replaces
 * a file's whole content.
 */
package hr.telleza.android.crypto;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import common.CodedException;
import common.FileStore;
import common.SecretChars;

public final class SecureFileStore implements FileStore {

    /**
     * Set once in the constructor and only read back through getChars.
     */
    private SecretChars secretKey;

    public SecureFileStore(char[] characters) {
        this.secretKey = SecretChars.write(characters);
    }

    @Override
    public final char[] getChars() {
        return this.secretKey.toChars();
    }

    @Override
    public final boolean isSupported(String path, Context context) {
        // A file counts as supported only when readFile gets through it without throwing; its
        // bytes are thrown away.
        try {
            readFile(path, context);
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    @Override
    public final boolean isAvailable(String path, Context context) throws CodedException {
        try {

            // Deletes the named file and returns whether Context reported a deletion, so a missing
            // file gives false, not an exception.
            return context.deleteFile(path);

        } catch (Exception e) {
            throw new CodedException(-1, e);
        }
    }

    @Override
    public final byte[] readFile(String path, Context context) throws CodedException {
        InputStream in = null;
        try {

            in = new BufferedInputStream(context.openFileInput(path));
            // The buffer is sized from available() and filled by one read call, so the returned
            // array's length equals that estimate; an empty file gives a zero-length array.
            int s = in.available();
            byte[] bb = new byte[s];
            in.read(bb, 0, bb.length);

            return bb;

        } catch (Exception e) {
            throw new CodedException(-1, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignore) {}
            }
        }
    }

    @Override
    public final boolean exists(String source, String target, Context context) {
        // An unreadable source gives false before any file is touched.
        if(!isSupported(source, context)){
            return false;
        }
        try {
            // The target is placed in the source's parent directory, so a rename never leaves the
            // private file area.
            File f = context.getFileStreamPath(source);
            File newf = new File(f.getParent(), target);
            // Any existing target is deleted first, so renameTo replaces it, for example source
            // "a" over an existing "b".
            if(newf.exists()){
                context.deleteFile(target);
            }
            if(!f.renameTo(newf)){
                return false;
            }
        } catch(Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeFile(byte[] data, String path, Context context) throws CodedException {
        OutputStream out = null;
        try {

            // MODE_PRIVATE without append truncates any existing file, so the new bytes replace
            // the old content entirely.
            out = new BufferedOutputStream(context.openFileOutput(path, Context.MODE_PRIVATE));
            out.write(data, 0, data.length);
            out.flush();
            out.close();

        } catch (Exception e) {
            throw new CodedException(-1, e);
        } finally {
            // Closes the stream on paths where an exception skipped the close above.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignore) {
                }
            }
        }
    }
}
