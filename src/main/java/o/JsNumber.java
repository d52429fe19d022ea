/*
 * Wraps a double as a script number with JavaScript-style boolean and string conversion; toString
 * is the only method that can be invoked on it.
 */
package o;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

public final class JsNumber implements JsValue {

  private final Double value;

  public JsNumber(Double input) {
    // A null input becomes NaN, so value is never null.
    value = input == null ? Double.NaN : input;
  }

  @Override
  public JsValue copy() {
    return new JsNumber(value);
  }

  @Override
  public JsValue invoke(String name,
      ExecutionScope scope,
      List arguments) {
    if ("toString".equals(name)) {
      return new JsString(stringValue());
    }

    throw new IllegalArgumentException(
        String.format("%s.%s is not a function.", stringValue(), name));
  }

  @Override
  public Iterator propertyIterator() {
    return null;
  }

  @Override
  public Boolean booleanValue() {

    // NaN and both zeros are false; every other value, infinities included, is true.
    return !Double.isNaN(value) && value != 0;
  }

  @Override
  public Double numberValue() {
    return value;
  }

  @Override
  public String stringValue() {
    if (Double.isNaN(value)) {
      return "NaN";
    }

    if (Double.isInfinite(value)) {
      return value > 0 ? "Infinity" : "-Infinity";
    }

    // Stripping trailing zeros makes precision the count of significant digits, so the 0E0 pattern
    // keeps them all: 1234.5 gives 1.2345E3.
    BigDecimal decimal = BigDecimal.valueOf(value).stripTrailingZeros();
    NumberFormat format = new DecimalFormat("0E0");
    format.setRoundingMode(RoundingMode.HALF_UP);
    format.setMinimumFractionDigits(decimal.precision() - 1);
    String formatted = format.format(decimal);

    int index = formatted.indexOf("E");

    if (index > 0) {
      int exponent = Integer.parseInt(formatted.substring(index + 1));

      // Exponents from -6 to 20 print in plain form, so 1.2345E3 becomes 1234.5; others keep the
      // exponent with a sign, so 1E21 becomes 1e+21.
      if (exponent < 0 && exponent > -7 || exponent >= 0 && exponent < 21) {
        formatted = decimal.toPlainString();
      } else {
        formatted = formatted.replace("E-", "e-").replace("E", "e+");
      }
    }

    return formatted;
  }

  @SuppressWarnings("RedundantIfStatement")
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof JsNumber)) {
      return false;
    }

    JsNumber that = (JsNumber) obj;
    // Double.equals makes NaN equal NaN while 0.0 and -0.0 differ.
    return value.equals(that.value);

  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return stringValue();
  }
}
