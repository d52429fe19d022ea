/*
 * Reads one shape element from a token stream, matching each key against a fixed table whose index
 * selects the field: name, anchor point, scale keyframes, rotation and a hidden flag. Keys outside
 * the table are skipped, and keys that never appear leave their field null or false.
 */
package o;

import android.graphics.PointF;

final class TokenParser {

  private static TokenReader.Options TOKEN_KEYS = TokenReader.Options.of(
      "nm",  // 0
      "p",   // 1
      "s",   // 2
      "r",   // 3
      "hd"   // 4
  );


  @SuppressWarnings("WeakerAccess")
  static ShapeElement parse(
      TokenReader reader, AnimationComposition composition) {
    String name = null;
    PropertyValue<PointF, PointF> anchorPoint = null;
    ScaleValue scale = null;
    RotationValue rotation = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(TOKEN_KEYS)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          anchorPoint = AnchorPointParser.parse(reader, composition);
          break;
        case 2:
          // Scale keyframes are parsed as points using the value from DisplayScale.get(), with
          // true passed through to the keyframe parser.
          scale = new ScaleValue(
              KeyframeListParser.parse(
                  reader, composition, DisplayScale.get(), PointParser.INSTANCE, true));
          break;
        case 3:
          rotation = RotationParser.parse(reader, composition);
          break;
        case 4:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }

    return new ShapeElement(name, anchorPoint, scale, rotation, hidden);
  }
}
