package o;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public abstract class CameraUseCaseBase {
    private UseCaseSettings<?> attachedUseCase;
    private Rect cropRect;
    public UseCaseSettings<?> currentUseCase;
    private UseCaseSettings<?> defaultUseCase;
    private UseCaseSettings<?> fallbackUseCase;
    private AttachedCamera attachedState = null;
    private final Object lock = new Object();
    private final Set<StateObserver> observers = new HashSet<>();
    private UseCaseState useCaseState = UseCaseState.INACTIVE;
    private Matrix sensorMatrix = new Matrix();
    public ViewPool viewPool = ViewPool.createDefault();
    public ReturnTransition transition = null;
    public StreamSpecification streamSpec;

    enum UseCaseState {
        ACTIVE,
        INACTIVE
    }

    public interface LifecycleListener {
    }

    public interface StateObserver {
        void onActive(CameraUseCaseBase useCase);

        void onInactive(CameraUseCaseBase useCase);

        void onUpdated(CameraUseCaseBase useCase);
    }

    public abstract UseCaseSettings.Builder<?, ?, ?> createUseCaseBuilder(OptionSet config);

    public abstract UseCaseSettings<?> createUseCase(boolean z, ConfigFactory factory);

    public CameraUseCaseBase(UseCaseSettings<?> base) {
        this.defaultUseCase = base;
        this.currentUseCase = base;
    }

    /**
     * Builds the effective settings from the extension settings, this use case's defaults and the
     * extender settings, then produces the config through createUseCaseBuilder and extractUseCase.
     */
    public final UseCaseSettings<?> resolveUseCase(CameraDetails config, UseCaseSettings<?> extendersUseCase, UseCaseSettings<?> extensionyuseCase) {
        MutableOptions useCaseConfigBuilder;
        if (extensionyuseCase != null) {
            useCaseConfigBuilder = MutableOptions.from(extensionyuseCase);
            useCaseConfigBuilder.removeOption(SharedOptions.OPTION_NOT_INHERITED);
        } else {
            useCaseConfigBuilder = MutableOptions.create();
        }
        // Before the defaults are merged, an inherited resolution selector is dropped if the
        // defaults set an aspect ratio or a resolution, so the two ways of choosing a size are not
        // mixed.
        if ((this.defaultUseCase.containsOption(OutputSettings.OPTION_ASPECT_RATIO) || this.defaultUseCase.containsOption(OutputSettings.OPTION_RESOLUTION)) && useCaseConfigBuilder.containsOption(OutputSettings.OPTION_RESOLUTION_SELECTOR)) {
            useCaseConfigBuilder.removeOption(OutputSettings.OPTION_RESOLUTION_SELECTOR);
        }
        // Likewise, an inherited size list is dropped if the defaults carry a resolution selector
        // whose strategy is set.
        if (this.defaultUseCase.containsOption(OutputSettings.OPTION_RESOLUTION_SELECTOR) && useCaseConfigBuilder.containsOption(OutputSettings.OPTION_SIZE_LIST) && this.defaultUseCase.retrieveOption(OutputSettings.OPTION_RESOLUTION_SELECTOR).strategy != null) {
            useCaseConfigBuilder.removeOption(OutputSettings.OPTION_SIZE_LIST);
        }
        // Defaults are copied before the extender options, so the extenders are applied last; keep
        // this order.
        for (OptionSet.Option optionType : this.defaultUseCase.listOptions()) {
            OptionSet.copyOption(useCaseConfigBuilder, useCaseConfigBuilder, this.defaultUseCase, optionType);
        }
        if (extendersUseCase != null) {
            for (OptionSet.Option optionType2 : extendersUseCase.listOptions()) {
                if (!optionType2.getId().equals(SharedOptions.OPTION_NOT_INHERITED.getId())) {
                    OptionSet.copyOption(useCaseConfigBuilder, useCaseConfigBuilder, extendersUseCase, optionType2);
                }
            }
        }
        // When both are present, the explicit resolution is kept and the aspect ratio is
        // discarded.
        if (useCaseConfigBuilder.containsOption(OutputSettings.OPTION_RESOLUTION) && useCaseConfigBuilder.containsOption(OutputSettings.OPTION_ASPECT_RATIO)) {
            useCaseConfigBuilder.removeOption(OutputSettings.OPTION_ASPECT_RATIO);
        }
        // Any selector mode other than zero turns the enabled flag on.
        if (useCaseConfigBuilder.containsOption(OutputSettings.OPTION_RESOLUTION_SELECTOR) && useCaseConfigBuilder.retrieveOption(OutputSettings.OPTION_RESOLUTION_SELECTOR).mode != 0) {
            useCaseConfigBuilder.insertOption(UseCaseSettings.OPTION_FLAG_ENABLED, true);
        }
        return extractUseCase(config, createUseCaseBuilder(useCaseConfigBuilder));
    }

    protected UseCaseSettings<?> extractUseCase(CameraDetails config, UseCaseSettings.Builder<?, ?, ?> useCaseConfigBuilder) {
        return useCaseConfigBuilder.getUseCaseConfig();
    }

    /**
     * Stores a copy, so later changes to the argument don't reach this use case. The getter
     * returns the stored instance itself.
     */
    public void setSensorMatrix(Matrix sensorMatrix2) {
        this.sensorMatrix = new Matrix(sensorMatrix2);
    }

    public final Matrix getSensorMatrix() {
        return this.sensorMatrix;
    }

    /**
     * Slots without an owner are claimed for this runtime class; slots that already have one keep
     * it.
     */
    protected final void setViewPool(ViewPool pool) {
        this.viewPool = pool;
        for (PoolSlot slot : pool.getSlots()) {
            if (slot.ownerClass == null) {
                slot.ownerClass = getClass();
            }
        }
    }

    protected final void markActive() {
        this.useCaseState = UseCaseState.ACTIVE;
        notifyStateChanged();
    }

    protected final void markInactive() {
        this.useCaseState = UseCaseState.INACTIVE;
        notifyStateChanged();
    }

    public final void notifyUpdated() {
        for (StateObserver observer : this.observers) {
            observer.onUpdated(this);
        }
    }

    public final void notifyStateChanged() {
        switch (this.useCaseState) {
            case INACTIVE:
                for (StateObserver observer : this.observers) {
                    observer.onInactive(this);
                }
                break;
            case ACTIVE:
                for (StateObserver observer : this.observers) {
                    observer.onActive(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Throws NullPointerException when no camera is attached; isCameraId returns false instead.
     */
    protected final String getCameraId() {
        AttachedCamera camera = getAttachedState();
        if (camera == null) {
            throw new NullPointerException("No camera attached to use case: " + this);
        }
        return camera.getDetails().getCameraId();
    }

    protected final boolean isCameraId(String cameraId) {
        if (getAttachedState() == null) {
            return false;
        }
        return Objects.equals(cameraId, getCameraId());
    }

    /**
     * The fallback name includes hashCode; a null result throws NullPointerException.
     */
    public final String getUnknownUseCaseName() {
        return Objects.requireNonNull(this.currentUseCase.getTargetName("<UnknownUseCase-" + hashCode() + ">"));
    }

    public final AttachedCamera getAttachedState() {
        AttachedCamera camera;
        synchronized (this.lock) {
            camera = this.attachedState;
        }
        return camera;
    }

    /**
     * Subclasses can adjust the spec through applyStreamSpecOptions before it is stored.
     */
    public final void setStreamSpec(StreamSpecification streamSpec2) {
        this.streamSpec = applyStreamSpecOptions(streamSpec2);
    }

    public final void updateStreamSpec(OptionSet config) {
        this.streamSpec = resolveStreamSpec(config);
    }

    protected StreamSpecification applyStreamSpecOptions(StreamSpecification originalStreamSpec) {
        return originalStreamSpec;
    }

    /**
     * Needs a stream spec that is already set; only its implementation options are replaced.
     */
    protected StreamSpecification resolveStreamSpec(OptionSet config) {
        if (this.streamSpec != null) {
            return this.streamSpec.toBuilder().setImplementationOptions(config).build();
        }
        throw new UnsupportedOperationException("Attempt to update the implementation options for a use case without attached stream specifications.");
    }

    /**
     * The camera is added as an observer under the lock. Settings are resolved from its details
     * before onAttached, so the hook sees the final settings.
     */
    public final void attachState(AttachedCamera activitySaveInstance, UseCaseSettings<?> extendersUseCase, UseCaseSettings<?> extensionyuseCase) {
        synchronized (this.lock) {
            this.attachedState = activitySaveInstance;
            this.observers.add(activitySaveInstance);
        }
        this.attachedUseCase = extendersUseCase;
        this.fallbackUseCase = extensionyuseCase;
        this.currentUseCase = resolveUseCase(activitySaveInstance.getDetails(), this.attachedUseCase, this.fallbackUseCase);
        if (this.currentUseCase.getEventCallback() != null) {
            activitySaveInstance.getDetails();
        }
        onAttached();
    }

    /**
     * onPrepareDetach runs while the camera is still attached. A camera other than the attached
     * one throws IllegalArgumentException after that hook has already run. On success, stream
     * spec, crop rect and settings go back to their constructed state.
     */
    public final void detachState(AttachedCamera camera) {
        onPrepareDetach();
        this.currentUseCase.getEventCallback();
        synchronized (this.lock) {
            if (camera == this.attachedState) {
                this.observers.remove(this.attachedState);
                this.attachedState = null;
            } else {
                throw new IllegalArgumentException();
            }
        }
        this.streamSpec = null;
        this.cropRect = null;
        this.currentUseCase = this.defaultUseCase;
        this.attachedUseCase = null;
        this.fallbackUseCase = null;
    }

    /**
     * Returns CameraControlRef.DEFAULT while no camera is attached.
     */
    protected final CameraControlRef getCameraInternal() {
        synchronized (this.lock) {
            if (this.attachedState == null) {
                return CameraControlRef.DEFAULT;
            }
            return this.attachedState.getControl();
        }
    }

    public void onBeforeAttach() {
    }

    public void onAttached() {
    }

    public void onPrepareDetach() {
    }

    public void onUpdate() {
    }

    public void onAccess() {
    }

    public void setCropRect(Rect cropRect2) {
        this.cropRect = cropRect2;
    }

    /**
     * Null clears the transition. Otherwise its targets must pass isFlagSupported, or
     * IllegalArgumentException is thrown.
     */
    public final void setSharedElementReturnTransition(ReturnTransition transition2) {
        if (!(transition2 == null || isFlagSupported(transition2.targets))) {
            throw new IllegalArgumentException();
        }
        this.transition = transition2;
    }

    public final Rect getCropRect() {
        return this.cropRect;
    }

    protected Set<Integer> getSupportedFlags() {
        return Collections.emptySet();
    }

    /**
     * True when every bit of some supported flag is also set in flag. With supported {1, 4}, flag
     * 5 matches and flag 2 does not. An empty set never matches.
     */
    public final boolean isFlagSupported(int flag) {
        for (Integer f : getSupportedFlags()) {
            int feature = f.intValue();
            if ((feature & flag) == feature) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mode 0 never mirrors, 1 always mirrors, and 2 follows the camera's default. Any other value
     * throws AssertionError. The current settings must be OutputSettings.
     */
    public final boolean isMirrorModeEnabled(AttachedCamera camera) {
        int mirrorMode = ((OutputSettings) this.currentUseCase).getMirrorMode();
        if (mirrorMode == 0) {
            return false;
        }
        if (mirrorMode == 1) {
            return true;
        }
        if (mirrorMode == 2) {
            return camera.isMirroredByDefault();
        }
        String str = "Unknown mirrorMode: ";
        throw new AssertionError(str + mirrorMode);
    }

    protected final int getRelativeRotation(AttachedCamera camera) {
        return getRelativeRotation(camera, false);
    }

    protected int getRelativeRotation(AttachedCamera camera, boolean sideView) {
        int rotation = camera.getDetails().rotationFor(((OutputSettings) this.currentUseCase).getTargetRotation());
        // Inverted only when requested and the camera has no transform of its own.
        return !camera.hasTransform() && sideView ? RotationMath.normalize(-rotation) : rotation;
    }
}
