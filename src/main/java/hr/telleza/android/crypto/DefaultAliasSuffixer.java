/*
 * Each method returns the input with one fixed preset appended, built afresh on every call;
 * KeyStoreCipherManager calls only appendPrimarySuffix, through the AliasSuffixer interface, to
 * form its key store aliases.
 */
package hr.telleza.android.crypto;

public final class DefaultAliasSuffixer implements AliasSuffixer {
  @Override
  public final String appendTertiarySuffix(final String str) {
    StringBuilder sb = new StringBuilder();
    sb.append(str);
    sb.append(BarcodePresets.preset11.toString());
    return sb.toString();
  }

  @Override
  public final String appendSecondarySuffix(final String str) {
    StringBuilder sb = new StringBuilder();
    sb.append(str);
    sb.append(BarcodePresets.preset10.toString());
    return sb.toString();
  }

  @Override
  public final String appendPrimarySuffix(final String str) {
    // A null input is appended as the text "null", so a null name still yields a non-null suffixed
    // alias.
    StringBuilder sb = new StringBuilder();
    sb.append(str);
    sb.append(BarcodePresets.preset09.toString());
    return sb.toString();
  }
}
