/*
 * Builds the list of usable camera ids once, at construction, and then serves camera handles,
 * characteristics and one shared coordinator for those ids. The constructor narrows ids by the
 * given selection, keeps those that pass the capability check, then creates a coordinator and a
 * state registry that every CameraImpl from getCamera shares. Characteristics are loaded on first
 * request and cached per id. The manager wrapper is created on the thread config's handler, and
 * that handler and executor are handed to each camera.
 */
package o;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CameraIdRepository implements CameraProvider {
    final CameraManagerWrapper cameraManager;
    private final List<String> availableCameraIds;
    private final DisplayInfo displayInfo;
    /**
     * Filled only by getCharacteristics and never cleared, so each id keeps the wrapper from its
     * first successful load.
     */
    private final Map<String, CameraCharacteristicsWrapper> characteristicsCache = new HashMap();
    private final CameraCoordinator coordinator;
    private final ThreadConfig threadConfig;
    private final CameraStateRegistry stateRegistry;

    public CameraIdRepository(Context context, ThreadConfig threadConfig, CameraSelection cameraSelection) throws CameraInitException {
        this.threadConfig = threadConfig;
        this.cameraManager = CameraManagerWrapper.create(context, threadConfig.getHandler());
        this.displayInfo = DisplayInfo.getInstance(context);
        // The filter is given this partly built repository, so cameraManager and displayInfo are
        // assigned before this call.
        List<String> cameraIds = CameraIdFilter.filter(this, cameraSelection);
        List<String> arrayList = new ArrayList();
        // Cameras "0" and "1" are always kept, others only when backward compatible.
        for (String str : cameraIds) {
            if (str.equals("0") || str.equals("1")) {
                arrayList.add(str);
            } else if (isBackwardCompatible(str)) {
                arrayList.add(str);
            }
        }
        this.availableCameraIds = arrayList;
        this.coordinator = new CameraManagerCoordinator(this.cameraManager);
        this.stateRegistry = new CameraStateRegistry(this.coordinator);
        // The registry is built from the coordinator, and the coordinator is then pointed back at
        // the registry, so both are linked before any camera exists.
        this.coordinator.setStateRegistry(this.stateRegistry);
    }

    @Override
    public final CameraHandle getCamera(String str) throws CameraNotAvailableException {
        // Only ids kept by the constructor are served; any other id gives IllegalArgumentException
        // rather than CameraNotAvailableException.
        if (this.availableCameraIds.contains(str)) {
            CameraManagerWrapper cameraManagerWrapper = this.cameraManager;
            CameraCharacteristicsWrapper characteristics = getCharacteristics(str);
            CameraCoordinator cameraCoordinator = this.coordinator;
            CameraStateRegistry cameraStateRegistry = this.stateRegistry;
            Executor executor = this.threadConfig.getExecutor();
            ThreadConfig config = this.threadConfig;
            // Each call creates a new CameraImpl, while coordinator, state registry, executor,
            // handler and display info are shared across all of them.
            return new CameraImpl(cameraManagerWrapper, str, characteristics, cameraCoordinator, cameraStateRegistry, executor, config.getHandler(), this.displayInfo);
        }
        throw new IllegalArgumentException("The given camera id is not on the available camera id list.");
    }

    final CameraCharacteristicsWrapper getCharacteristics(String str) throws CameraNotAvailableException {
        try {
            // Check then put: the first call for an id builds the wrapper and later calls reuse
            // it. A build that throws stores nothing, so the next call tries again.
            CameraCharacteristicsWrapper characteristics = this.characteristicsCache.get(str);
            if (characteristics != null) {
                return characteristics;
            }
            characteristics = new CameraCharacteristicsWrapper(str, this.cameraManager);
            this.characteristicsCache.put(str, characteristics);
            return characteristics;
        } catch (CameraAccessFailure e) {
            // Access failures are turned into the caller-facing exception by CameraExceptions.
            throw CameraExceptions.convert(e);
        }
    }

    @Override
    public final Set<String> getAvailableCameraIds() {
        // A new LinkedHashSet keeps the filtered order and leaves the internal list unchanged by
        // callers.
        return new LinkedHashSet(this.availableCameraIds);
    }

    @Override
    public final CameraCoordinator getCoordinator() {
        return this.coordinator;
    }

    private boolean isBackwardCompatible(String str) throws CameraInitException {
        // Under Robolectric every id counts as compatible and no characteristics are queried.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return true;
        }
        try {
            // This read goes to the manager directly and does not fill characteristicsCache.
            int[] iArr = this.cameraManager.getCharacteristics(str).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
            if (iArr != null) {
                for (int i : iArr) {
                    // 0 is REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE; a null or empty
                    // capability array ends in false.
                    if (i == 0) {
                        return true;
                    }
                }
            }
            return false;
        } catch (CameraAccessFailure e) {
            // A failed query aborts construction with CameraInitException.
            throw new CameraInitException(CameraExceptions.convert(e));
        }
    }

    @Override
    public final Object getCameraManager() {
        return this.cameraManager;
    }
}
