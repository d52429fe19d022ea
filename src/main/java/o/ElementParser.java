/*
 * Reads one JSON object into an ElementData. It matches the keys "nm", "c", "o", "tr" and "hd" by
 * their position in NAMES. "nm" is read as a string, "c" and "o" as float animatable values, "tr"
 * through ObjectValueParser, and "hd" as a boolean. The values of any other keys are skipped.
 */
package o;

final class ElementParser
{
  /**
   * The switch cases 0 to 4 are the positions of these names, so reordering the array changes
   * which parser each key gets.
   */
  private static JsonTokenReader.Options NAMES = JsonTokenReader.Options.of(new String[] { "nm", "c", "o", "tr", "hd" });
  
  static ElementData parse(JsonTokenReader jsonTokenReader, TypeResolverContext typeResolverContext)
  {
    String name = null;
    boolean flag = false;
    AnimatableValue firstAnimatable = null;
    AnimatableValue secondAnimatable = null;
    ParsedValue parsedValue = null;
    while (jsonTokenReader.hasNext()) {
      // Any index other than 0 to 4 falls to default, and the value is skipped so the reader stays
      // on the next key.
      switch (jsonTokenReader.selectName(NAMES))
      {
      default: 
        jsonTokenReader.skipValue();
        break;
      case 0: 
        name = jsonTokenReader.nextString();
        break;
      case 1: 
        // Both "c" and "o" are parsed with a scale of 1.0, so their numbers are kept as written.
        firstAnimatable = new AnimatableValue(AnimatableValueParser.parse(jsonTokenReader, typeResolverContext, 1.0F, FloatParsers.FLOAT, false));
        break;
      case 2: 
        secondAnimatable = new AnimatableValue(AnimatableValueParser.parse(jsonTokenReader, typeResolverContext, 1.0F, FloatParsers.FLOAT, false));
        break;
      case 3: 
        parsedValue = ObjectValueParser.parse(jsonTokenReader, typeResolverContext);
        break;
      case 4: 
        flag = jsonTokenReader.nextBoolean();
      }
    }
    // Keys absent from the object leave their slots null, and a missing "hd" leaves the flag
    // false.
    return new ElementData(name, firstAnimatable, secondAnimatable, parsedValue, flag);
  }
}
