/*
 * Turns a binary profile asset into a file through four steps that must run in order.
 * openProfileStream() and readDescriptors() parse the profile asset, and writeProfile() merges
 * those entries with the metadata asset into the descriptors field. compress() then serializes
 * descriptors behind the per-SDK version header into an in-memory byte array, and writeToOutput()
 * copies those bytes to outputFile. Each step clears the state it consumed and reports failures to
 * the listener as integer codes, while writeToOutput() posts its results through the executor.
 * compress() and writeToOutput() need the supported flag to be true.
 */
package o;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class InputAccessor {
    final AssetManager assets;
    /**
     * Starts false; compress() and writeToOutput() throw IllegalStateException while it stays
     * false, so it must be set before either is called.
     */
    boolean supported = false;
    /**
     * Version header chosen by SDK level in the constructor; it is null on unmatched levels, which
     * turns compress() into a no-op.
     */
    final byte[] versionBytes;
    final Executor executor;
    final CharTypes.Listener listener;
    private final String profileName;
    private final String profilePath;
    private final String metadataPath;
    final File outputFile;
    /**
     * Merged entries set by writeProfile() and used by compress(); cleared by compress() once it
     * gets past its null checks, and by writeToOutput().
     */
    DexEntry[] descriptors;
    /**
     * Serialized bytes from a successful compress(); writeToOutput() reads them and then clears
     * them.
     */
    private byte[] compressedProfile;

    public InputAccessor(AssetManager assets, Executor executor, CharTypes.Listener listener,
                         String profileName, String profilePath, String metadataPath, File outputFile) {
        this.assets = assets;
        this.executor = executor;
        this.listener = listener;
        this.profileName = profileName;
        this.profilePath = profilePath;
        this.metadataPath = metadataPath;
        this.outputFile = outputFile;

        byte[] versionToUse = null;
        // Levels are grouped by shared format, e.g. SDK 29 falls in the 28 to 30 group and uses
        // SDK_28; a level below 24 or above 33 matches no case and leaves the version null.
        if (Build.VERSION.SDK_INT <= 33) {
            switch (Build.VERSION.SDK_INT) {
                case 24:
                case 25:
                    versionToUse = ProfileVersion.SDK_24;
                    break;
                case 26:
                    versionToUse = ProfileVersion.SDK_26;
                    break;
                case 27:
                    versionToUse = ProfileVersion.SDK_27;
                    break;
                case 28:
                case 29:
                case 30:
                    versionToUse = ProfileVersion.SDK_28;
                    break;
                case 31:
                case 32:
                case 33:
                    versionToUse = ProfileVersion.SDK_31;
                    break;
            }
        }
        this.versionBytes = versionToUse;
    }

    /**
     * A missing asset yields null rather than an exception, and diagnostic 5 is reported first
     * when the failure message contains "compressed". Other I/O errors from creating the stream
     * reach the caller.
     */
    private InputStream openInputStream(AssetManager assets, String path) throws IOException {
        try {
            return assets.openFd(path).createInputStream();
        } catch (FileNotFoundException e) {
            if (e.getMessage() != null && e.getMessage().contains("compressed")) {
                listener.onDiagnostic(5, null);
                return null;
            }
            return null;
        }
    }

    /**
     * Returns null on failure after reporting code 6 for a missing file or 7 for any other I/O
     * error.
     */
    final InputStream openProfileStream(AssetManager assets) {
        try {
            return openInputStream(assets, profilePath);
        } catch (FileNotFoundException e) {
            listener.onResult(6, e);
            return null;
        } catch (IOException e) {
            listener.onResult(7, e);
            return null;
        }
    }

    /**
     * The header is read first and checked against PROFILE_MAGIC, and its result goes to the body
     * reader along with profileName. Returns null after reporting 7 for I/O errors or 8 for
     * IllegalStateException. The stream is closed in every case, and a close failure is also
     * reported as 7.
     */
    final DexEntry[] readDescriptors(InputStream input) {
        try {
            return ProfileCodec.read(input, ProfileCodec.readHeader(input, ProfileCodec.PROFILE_MAGIC), profileName);
        } catch (IOException e) {
            listener.onResult(7, e);
            return null;
        } catch (IllegalStateException e) {
            listener.onResult(8, e);
            return null;
        } finally {
            try {
                input.close();
            } catch (IOException e) {
                listener.onResult(7, e);
            }
        }
    }

    /**
     * On success the merged result is stored in descriptors and this is returned so compress() can
     * be chained; every failure returns null. A missing metadata asset returns null without an
     * onResult report, FileNotFoundException reports 9, and IllegalStateException also discards
     * descriptors and reports 8.
     */
    final InputAccessor writeProfile(DexEntry[] profiles, byte[] version) {
        try {
            try (InputStream metadataStream = openInputStream(assets, metadataPath)) {
                if (metadataStream != null) {
                    descriptors = ProfileCodec.write(metadataStream,
                            ProfileCodec.readHeader(metadataStream, ProfileCodec.METADATA_MAGIC), version, profiles);
                    return this;
                } else {
                    return null;
                }
            }
        } catch (FileNotFoundException e) {
            listener.onResult(9, e);
            return null;
        } catch (IOException e) {
            listener.onResult(7, e);
            return null;
        } catch (IllegalStateException e) {
            descriptors = null;
            listener.onResult(8, e);
        }
        return null;
    }

    public final InputAccessor compress() {
        byte[] version = versionBytes;
        var profiles = descriptors;
        // Without descriptors or a version header this returns this unchanged, before the
        // supported check, so an unmatched SDK level never throws here.
        if (profiles != null && version != null) {
            if (!supported) {
                throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
            } else {
                try (var output = new ByteArrayOutputStream()) {
                    // The version header is written first and the codec call after it writes the
                    // entries behind it. A false result from that call reports 5 and leaves
                    // compressedProfile unset.
                    ProfileCodec.writeHeader(output, version);
                    if (ProfileCodec.read(output, version, profiles)) {
                        compressedProfile = output.toByteArray();
                        descriptors = null;
                    } else {
                        listener.onResult(5, null);
                        descriptors = null;
                    }
                } catch (IOException e) {
                    listener.onResult(7, e);
                    descriptors = null;
                } catch (IllegalStateException e) {
                    listener.onResult(8, e);
                    descriptors = null;
                }
            }
        }
        return this;
    }

    public final boolean writeToOutput() {
        byte[] profile = compressedProfile;
        // Returns false without touching the file when compress() produced nothing.
        if (profile == null) {
            return false;
        }
        if (!supported) {
            throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
        }
        try (InputStream input = new ByteArrayInputStream(profile)) {
            try (OutputStream output = new FileOutputStream(this.outputFile)) {
                // Copies in 512-byte chunks until read() stops returning a positive count.
                byte[] buffer = new byte[512];
                int read;
                while ((read = input.read(buffer)) > 0) {
                    output.write(buffer, 0, read);
                }
                // Success (1) and failures (6, 7) reach the listener side as ResultNotifier tasks
                // on the executor, not as direct listener calls.
                executor.execute(new ResultNotifier(this, 1, null));
                return true;
            } catch (FileNotFoundException e) {
                executor.execute(new ResultNotifier(this, 6, e));
            } catch (IOException e) {
                executor.execute(new ResultNotifier(this, 7, e));
            }
            return false;
        } catch (FileNotFoundException e) {
            executor.execute(new ResultNotifier(this, 6, e));
        } catch (IOException e) {
            executor.execute(new ResultNotifier(this, 7, e));
        } finally {
            // Both fields are cleared on every exit path, so a second call returns false until
            // compress() runs again.
            compressedProfile = null;
            descriptors = null;
        }
        return false;
    }
}
