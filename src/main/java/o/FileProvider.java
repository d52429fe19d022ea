package o;

import java.io.File;

/**
 * Single-method contract for anything that supplies a File on request.
 */
public interface FileProvider {
    File getFile();
}
