/*
 * Converts the next JSON value into a point. Arrays and objects are handed to
 * KeyframesParser.parseValue. A bare number starts a coordinate pair that is read directly and
 * scaled. Any other token is rejected with an IllegalArgumentException naming that token.
 */
package o;

import android.graphics.PointF;

public final class PointParser implements ValueParser {
  public static final PointParser INSTANCE = new PointParser();
  
  private PointParser() {}
  
  @Override
  public final Object parse(JsonTokenReader jsonTokenReader, float scale)
  {
    JsonTokenReader.Token token = jsonTokenReader.peek();
    if (token == JsonTokenReader.Token.BEGIN_ARRAY) {
      return KeyframesParser.parseValue(jsonTokenReader, scale);
    }
    if (token == JsonTokenReader.Token.BEGIN_OBJECT) {
      return KeyframesParser.parseValue(jsonTokenReader, scale);
    }
    // This branch reads two numbers in a row from the current position without opening an array.
    if (token == JsonTokenReader.Token.NUMBER) {
      // Both coordinates are multiplied by scale; for example, 10 and 20 with scale 2 give the
      // point (20, 40).
      PointF point = new PointF((float)jsonTokenReader.nextDouble() * scale, (float)jsonTokenReader.nextDouble() * scale);
      // Skip any values left after the two coordinates.
      while (jsonTokenReader.hasNext()) {
        jsonTokenReader.skipValue();
      }
      return point;
    }
    throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(String.valueOf(token)));
  }
}
