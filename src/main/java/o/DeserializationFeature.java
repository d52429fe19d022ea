/*
 * Parses one shape path from a JSON reader into a start point, a closed flag and a list of curves.
 * The singleton's parse method reads an object that may be wrapped in an array. The object's keys
 * map by position in KEYS to the closed flag, the vertex list, the in-tangent list and the
 * out-tangent list, and any other key is skipped. Each curve gets its two control points from
 * hasHandlers.addPoints, applied to a vertex and its tangent. Consecutive vertices become
 * consecutive curves, with one extra curve back to the start when the path is closed.
 */
package o;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeserializationFeature implements containedTypeCount {

  public static final DeserializationFeature INSTANCE = new DeserializationFeature();

  private static final getContentType.RemoteActionCompatParcelizer KEYS =
      getContentType.RemoteActionCompatParcelizer
          .IconCompatParcelizer("c", "v", "i", "o");

  private DeserializationFeature() {}

  @Override
  public final Object IconCompatParcelizer(getContentType jsonReader, float scale) {
    // If the next token opens an array, it is consumed here so the object inside can be read; the
    // matching close is checked after the object.
    if (jsonReader.RatingCompat() == getContentType.MediaBrowserCompatCustomActionResultReceiver.BEGIN_ARRAY) {
      jsonReader.read();
    }
    jsonReader.IconCompatParcelizer();

    boolean closed = false;
    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;

    while (jsonReader.MediaBrowserCompatSearchResultReceiver()) {
      switch (jsonReader.read(KEYS)) {
        case 0:
          closed = jsonReader.MediaBrowserCompatMediaItem();
          break;
        case 1:
          pointsArray = reportPropertyInputMismatch.read(jsonReader, scale);
          break;
        case 2:
          inTangents = reportPropertyInputMismatch.read(jsonReader, scale);
          break;
        case 3:
          outTangents = reportPropertyInputMismatch.read(jsonReader, scale);
          break;
        default:
          // An unmatched key is passed over with these two calls, so the loop can go on with the
          // next entry.
          jsonReader.MediaSessionCompatResultReceiverWrapper();
          jsonReader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
      }
    }
    jsonReader.MediaBrowserCompatCustomActionResultReceiver();

    if (jsonReader.RatingCompat() == getContentType.MediaBrowserCompatCustomActionResultReceiver.END_ARRAY) {
      jsonReader.RemoteActionCompatParcelizer();
    }

    // All three lists are required. A missing closed key only leaves the flag false.
    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    if (pointsArray.isEmpty()) {
      // An empty vertex list gives a start point of (0,0) and no curves, and the path is reported
      // as open whatever flag was read.
      return new DeserializationContext(new PointF(), false, Collections.<getWrapperName>emptyList());
    }

    int length = pointsArray.size();
    PointF vertex = pointsArray.get(0);
    // The capacity of length covers the length-1 open segments plus a possible closing one.
    List<getWrapperName> curves = new ArrayList<>(length);

    // Segment i runs from vertex i-1 to vertex i, using the out-tangent of i-1 and the in-tangent
    // of i. Both tangent lists are indexed like the vertex list, so each must be at least as long
    // as it.
    for (int i = 1; i < length; i++) {
      PointF vertex2 = pointsArray.get(i);
      int i2 = i - 1;
      PointF vertex1 = pointsArray.get(i2);
      PointF cp1 = outTangents.get(i2);
      PointF cp2 = inTangents.get(i);
      PointF shapeCp1 = hasHandlers.addPoints(vertex1, cp1);
      PointF shapeCp2 = hasHandlers.addPoints(vertex2, cp2);
      curves.add(new getWrapperName(shapeCp1, shapeCp2, vertex2));
    }

    // The closing segment runs from the last vertex back to vertex 0, using the last out-tangent
    // and the first in-tangent. With one vertex it is a loop from vertex 0 to itself.
    if (closed) {
      PointF vertex2 = pointsArray.get(0);
      int i = length - 1;
      PointF vertex1 = pointsArray.get(i);
      PointF cp1 = outTangents.get(i);
      PointF cp2 = inTangents.get(0);
      PointF shapeCp1 = hasHandlers.addPoints(vertex1, cp1);
      PointF shapeCp2 = hasHandlers.addPoints(vertex2, cp2);
      curves.add(new getWrapperName(shapeCp1, shapeCp2, vertex2));
    }

    // With 3 vertices, an open path yields 2 curves (0→1, 1→2) and a closed one yields 3 (adding
    // 2→0). The start point is always vertex 0.
    return new DeserializationContext(vertex, closed, curves);
  }
}
