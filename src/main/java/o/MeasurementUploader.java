/*
 * Background task that connects its owner to a measurement client and initializes that client.
 * execute() keeps the two strings and the owner's tag only if the owner accepts the strings, and
 * otherwise passes nulls. It creates the service, stores it on the owner, and logs a warning and
 * stops if none was created. Otherwise it reads two module versions and sends an InitParams with
 * the wrapped context and the inherited timestamp. Any exception is passed to the owner's error
 * reporting.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

final class MeasurementUploader extends StdKeyDeserializer {
    final StdKeyDeserializers owner;
    final String firstArgument;
    final String secondArgument;
    final Context context;
    final Bundle bundle;

    MeasurementUploader(StdKeyDeserializers stdKeyDeserializers, String firstArgument, String secondArgument, Context context, Bundle bundle) {
        super(stdKeyDeserializers, true);
        this.owner = stdKeyDeserializers;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public final void execute() {
        try {
            String secondValue;
            String firstValue;
            String logTag;
            // The arguments are only forwarded when the owner accepts them.
            if (this.owner.areArgumentsValid(this.firstArgument, this.secondArgument)) {
                secondValue = this.secondArgument;
                firstValue = this.firstArgument;
                logTag = StdKeyDeserializers.getTag(this.owner);
            } else {
                logTag = null;
                firstValue = null;
                secondValue = null;
            }
            Checks.checkNotNull(this.context);
            StdKeyDeserializers.setService(this.owner, this.owner.createService(this.context, true));
            // The service is read back from the owner, so a null result from createService ends
            // here and initialize is never called.
            if (StdKeyDeserializers.getService(this.owner) == null) {
                Log.w(StdKeyDeserializers.getTag(this.owner), "Failed to connect to measurement client.");
                return;
            }
            int remoteVersion = DynamiteModule.read(this.context, "com.google.android.gms.measurement.dynamite");
            int localVersion = DynamiteModule.IconCompatParcelizer(this.context, "com.google.android.gms.measurement.dynamite");
            // The larger version is sent, and the flag records whether the remote one is newer;
            // for example remote 5 and local 3 give 5 and true.
            int max = Math.max(remoteVersion, localVersion);
            InitParams initParams = new InitParams(74029L, max, localVersion < remoteVersion, logTag, firstValue, secondValue, this.bundle, DefaultSerializerProvider.fromContext(this.context));
            Checks.checkNotNull(StdKeyDeserializers.getService(this.owner)).initialize(com.google.android.gms.dynamic.ObjectWrapper.wrap(this.context), initParams, this.timestamp);
        } catch (Exception e) {
            this.owner.reportError(e, true, false);
        }
    }
}
