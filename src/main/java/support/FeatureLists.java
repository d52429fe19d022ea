/*
 * Builds two parallel lists of keyframe animations from one list of shape sources, one for shape
 * paths and one for integers, so index i in either list belongs to sources.get(i).
 */
package support;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class FeatureLists {
    public final List<ShapeSource> sources;
    public final List<KeyframeAnimation<ShapeData, Path>> pathFactories;
    public final List<KeyframeAnimation<Integer, Integer>> intFactories;

    public FeatureLists(List<ShapeSource> sources) {
        this.sources = sources;
        // Both lists are presized to the source count and filled in source order; an empty sources
        // list leaves both empty.
        pathFactories = new ArrayList<>(sources.size());
        intFactories = new ArrayList<>(sources.size());
        for (int i = 0; i < sources.size(); i++) {
            pathFactories.add(new ShapeAnimation(sources.get(i).shapeValue.values));
            intFactories.add(new IntegerAnimation(sources.get(i).intValue.values));
        }
    }
}
