/*
 * Adds an optional event-callback setting to a use-case configuration, read under a fixed key
 * whose default is null.
 */
package o;

public interface CameraUseCase extends UseCaseBase {

    Config.Option<UseCase.EventCallback> useCaseEventCallbackKey =
            new ConfigOption<>(
                    "camerax.core.useCaseEventCallback",
                    UseCase.EventCallback.class,
                    null);

    default UseCase.EventCallback getUseCaseEventCallback() {
        // Returns null when the configuration holds no callback.
        return retrieve(useCaseEventCallbackKey, null);
    }

}
