/*
 * Immutable record of an attribute's name, type and value, with an optional secondary value.
 */
package o;

final class AttributeSpec {

  public final String name;
  public final int type;
  public final int value;
  public final int secondary;

  AttributeSpec(String name, int type, int value) {
    this.name = name;
    this.type = type;
    this.value = value;
    // Without a secondary value, this field holds -1.
    this.secondary = -1;
  }

  AttributeSpec(String name, int type, int value, int secondary) {
    this.name = name;
    this.type = type;
    this.value = value;
    this.secondary = secondary;
  }
}
