/*
 * Coordinates a sign-in exchange. connect builds a SignInClient on the handler's looper,
 * registering this object as both connection and failure listener. With empty scopes it posts an
 * EmptyScopesTask instead of connecting. Otherwise onExtrasReady starts signIn, and the response
 * is posted back as a SettableAnyProperty. That task calls handleSignInResponse to report success
 * or failure to the stored callbacks. connect must run before any callback method, since client
 * and callbacks stay null until then.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.util.Set;

public final class SettableAnyPropertyAnySetterReferring
    extends SignInCallbackStub
    implements CreatorProperty.ConnectionCallbacks, CreatorProperty.OnConnectionFailedListener  {
  /**
   * The only factory this class ever uses: the constructor always assigns it to clientFactory.
   */
  private static final ClientApi.ClientFactory DEFAULT_STATE = NumberSerializer1.SIGN_IN_CLIENT_FACTORY;

  final Set scopes;
  SignInClient client;
  ResolvableDeserializer callbacks;
  private final Context context;
  private final ClientApi.ClientFactory clientFactory;
  private final Handler handler;
  private final ClientSettings clientSettings;

  public SettableAnyPropertyAnySetterReferring(Context context, Handler handler, ClientSettings clientSettings) {
    super();
    ClientApi.ClientFactory clientFactory =
        SettableAnyPropertyAnySetterReferring.DEFAULT_STATE;
    this.context = context;
    this.handler = handler;
    this.clientSettings = NullChecks.checkNotNull(clientSettings, "ClientSettings must not be null");
    // Scopes are read once here; connect uses them to choose between connecting and posting
    // EmptyScopesTask.
    this.scopes = clientSettings.getScopes();
    this.clientFactory = clientFactory;
  }

  /**
   * Three outcomes. If the response status fails, that status goes to onSignInFailed. If the
   * response succeeds but the resolved account fails, a stack trace is logged and the resolve
   * status is reported as failed. If both succeed, the account and the stored scopes go to
   * onSignInSucceeded. Every path ends by disconnecting the client.
   */
  static void handleSignInResponse(SettableAnyPropertyAnySetterReferring setterReferring, SignInResponse fields) {
    ConnectionStatus connectionStatus = fields.getConnectionStatus();
    if (connectionStatus.isSuccess()) {
      ResolveAccountResult resolveResult = NullChecks.checkNotNull(fields.getResolveAccountResult());
      connectionStatus = resolveResult.getConnectionStatus();
      if (!connectionStatus.isSuccess()) {
        final String statusText = String.valueOf(String.valueOf(connectionStatus));
        // A fresh Exception is created only so the log entry carries the current stack trace.
        final Exception trace = new Exception();
        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + statusText, ((Throwable)trace));
        setterReferring.callbacks.onSignInFailed(connectionStatus);
        setterReferring.client.disconnect();
        return;
      }

      setterReferring.callbacks.onSignInSucceeded(resolveResult.getAccount(), setterReferring.scopes);
    } else {
      setterReferring.callbacks.onSignInFailed(connectionStatus);
    }

    setterReferring.client.disconnect();
  }

  static ResolvableDeserializer getCallbacks(SettableAnyPropertyAnySetterReferring client) {
    return client.callbacks;
  }

  @Override
  public final  void onSignInResult(SignInResponse signInResponse) {
    // Posting moves result handling onto the handler's looper, the same looper the client was
    // built with.
    this.handler.post(new SettableAnyProperty(this, signInResponse));
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    this.callbacks.onSignInSuspended(cause);
  }

  /**
   * A client left from an earlier connect is disconnected first, so only the newest one is live.
   */
  public final void connect(ResolvableDeserializer callbacks) {
    if (this.client != null) {
      this.client.disconnect();
    }

    // The session id is this coordinator's identity hash code, so each coordinator instance tags
    // its settings differently.
    this.clientSettings.setSessionId(System.identityHashCode(this));
    this.client = (SignInClient) this.clientFactory.buildClientLegacy(
        this.context, this.handler.getLooper(), this.clientSettings, this.clientSettings.getSignInOptions(), this, this);
    // Callbacks must be set before connect or the empty-scopes post, because later events
    // dereference this field.
    this.callbacks = callbacks;
    if (this.scopes == null || this.scopes.isEmpty()) {
      this.handler.post(new EmptyScopesTask(this));
      return;
    }

    this.client.connect();
  }

  @Override
  public final void onExtrasReady(Bundle extras) {
    // Sign-in starts only once extras are ready, with this object receiving the result through
    // onSignInResult.
    this.client.signIn(this);
  }

  /**
   * Does nothing if connect was never called.
   */
  public final void disconnect() {
    if (this.client != null) {
      this.client.disconnect();
    }
  }

  @Override
  public final void onResolutionFailed(ConnectionStatus connectionResult) {
    this.callbacks.onSignInFailed(connectionResult);
  }
}
