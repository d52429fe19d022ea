/*
 * A content element that also exposes an android.graphics.Path.
 */
package app;

import android.graphics.Path;

interface PathElement extends ContentElement {
    Path getPath();
}
