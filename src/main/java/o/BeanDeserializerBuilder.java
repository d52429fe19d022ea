/*
 * Abstract API client base whose constructors, from either an Activity or a Context, connect to
 * one shared static ApiSpec with default options and behaviour. Subclasses supply read, which
 * starts a request and returns a pending task that completes with no value.
 */
package o;

import android.app.Activity;
import android.content.Context;

public abstract class BeanDeserializerBuilder extends ApiBase<ApiSpec.Options.Default> {
    private static final ApiSpec.ClientKey<Client> CLIENT_KEY = new ApiSpec.ClientKey<>();
    private static final ApiSpec.AbstractClientBuilder<Client, ApiSpec.Options.Default> CLIENT_BUILDER = new ClientBuilderImpl();

    /**
     * The spec ties the client builder and client key together under its name string, and every
     * instance of this class shares it.
     */
    private static final ApiSpec<ApiSpec.Options.Default> API =
            new ApiSpec<>("SmsRetriever.API", CLIENT_BUILDER, CLIENT_KEY);

    public BeanDeserializerBuilder(Activity activity) {
        super(activity, API, ApiSpec.Options.DEFAULT, Behavior.DEFAULT);
    }

    public BeanDeserializerBuilder(Context context) {
        super(context, API, ApiSpec.Options.DEFAULT, Behavior.DEFAULT);
    }

    public abstract PendingTask<Void> read();
}
