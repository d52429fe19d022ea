/*
 * Reads two numbers, optionally wrapped in a JSON array, into a ScaleXY. Each number is treated as
 * a percentage: it is divided by 100 and then multiplied by scale.
 */
package o;

public final class ScaleXYParser implements ValueParser {
  public static final ScaleXYParser INSTANCE = new ScaleXYParser();

  private ScaleXYParser() {}

  @Override
  public final Object parse(JsonTokenReader reader, float scale)
  {
      ScaleXY scaleXY;
    boolean atArray = reader.peek() == JsonTokenReader.Token.BEGIN_ARRAY;
    if (atArray) {
      reader.beginArray();
    }
    float f1 = (float)reader.nextDouble();
    float f2 = (float)reader.nextDouble();
    // Extra values after the first two are skipped so endArray finds the closing bracket.
    while (reader.hasNext()) {
      reader.skipValue();
    }
    if (atArray) {
      reader.endArray();
    }
    // For example, [50, 200] with scale 1 gives ScaleXY(0.5, 2.0).
    scaleXY = new ScaleXY(f1 / 100.0F * scale, f2 / 100.0F * scale);
    return scaleXY;
  }
}
