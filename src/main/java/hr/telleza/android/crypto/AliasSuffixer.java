/*
 * Contract for deriving three distinct suffixed variants of a base alias.
 */
package hr.telleza.android.crypto;

public interface AliasSuffixer {
  String appendPrimarySuffix(String input);

  String appendSecondarySuffix(String input);

  String appendTertiarySuffix(String input);
}
