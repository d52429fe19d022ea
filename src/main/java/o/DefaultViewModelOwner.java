/*
 * Requires a default ModelProvider.Factory; creation extras default to
 * ViewModelExtras.Empty.INSTANCE.
 */
package o;

public interface DefaultViewModelOwner {
    ModelProvider.Factory getDefaultViewModelProviderFactory();

    default ViewModelExtras getDefaultViewModelCreationExtras() {
        return (ViewModelExtras) ViewModelExtras.Empty.INSTANCE;
    }
}
