/*
 * Runnable posted by SettableAnyPropertyAnySetterReferring.onSignInResult so that
 * handleSignInResponse processes the captured response on the handler's thread.
 */
package o;

final class SettableAnyProperty implements Runnable {
  final SignInResponse fields;
  final SettableAnyPropertyAnySetterReferring referring;

  @Override
  public final void run() {
    SettableAnyPropertyAnySetterReferring.handleSignInResponse(referring, fields);
  }

  SettableAnyProperty(SettableAnyPropertyAnySetterReferring referring, SignInResponse fields) {
    this.referring = referring;
    this.fields = fields;
  }
}
