/*
 * Overrides TrackingNames with constant strings, so every getter returns the same value on each
 * read and the Context is only passed to the base class.
 */
package app

import android.content.Context

/**
 * Analytics names for the pre-login activation flow.
 */
public class PreloginTrackingNames(
  context: Context,
) : TrackingNames(
  context = context
) {

  public override val activateUser: String get() = "prelogin:activation:app:activate+with+user+id"

  public override val activateUserInfoPage: String get() = "prelogin:activation:app:activate+with+user+id:inf+browser+page"

  public override val activateUserResetPin: String get() = "prelogin:activation:app:activate+with+user+id:cta+reset+pin"

  /**
   * The flag does not affect the result; both values give the same name.
   */
  public override fun fingerprintSelection(flag: Boolean): String = "prelogin:activation:app:fingerprint+selection"

  public override val fingerprintNext: String get() = "prelogin:activation:app:fingerprint+selection:cta+next"

  public override val qrGeneratedToken: String get() = "online:token:qr:generated+token"
}
