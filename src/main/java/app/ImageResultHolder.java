/*
 * ResultHolder whose result is typed as an ImageResult.
 */
package app;

import support.ImageResult;

public interface ImageResultHolder extends ResultHolder {
    ImageResult getResult();
}
