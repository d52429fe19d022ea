/*
 * Holds a list of path clips and applies all of them to a given path.
 */
package o;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class ClipStack {
    List<PathClip> clips = new ArrayList();

    public final void applyClip(Path path) {
        // Walks from the last list entry to the first, so later entries are applied before earlier
        // ones.
        for (int size = this.clips.size() - 1; size >= 0; size--) {
            PathClips.apply(path, (PathClip) this.clips.get(size));
        }
    }
}
