/*
 * Ordered protection levels; generateAesKey requires hardware backing from level 1 upward.
 */
package hr.telleza.android.crypto;

public enum SecurityLevel {
  NONE(0),
  TRUSTED_EXECUTION_ENVIRONMENT(1),
  STRONGBOX(2);

  public final int level;

  SecurityLevel(final int i) {
    this.level = i;
  }
}
