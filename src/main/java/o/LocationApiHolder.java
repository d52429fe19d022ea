/*
 * Builds one shared location services API descriptor when the class is first loaded, pairing a new
 * client builder with a fresh client key under a fixed API name.
 */
package o;

public final class LocationApiHolder {
    public static final ApiDescriptor<ApiDescriptor.Options.None> LOCATION_API;
    
    static {
        final ApiDescriptor.ClientKey clientKey = new ApiDescriptor.ClientKey<>();
        final LocationClientBuilder clientBuilder = new LocationClientBuilder();
        LOCATION_API = new ApiDescriptor<>("LocationServices.API", clientBuilder, clientKey);
        new LocationProviderApi();
        new GeofencingApi();
        new LocationSettingsApi();
    }
}
