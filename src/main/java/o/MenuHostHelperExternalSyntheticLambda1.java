/*
 * Wraps a camera session configuration behind one API that works across Android versions. The
 * configuration holds a session type, output configurations, an executor, a state callback, an
 * optional input configuration and session parameters. The constructor picks an implementation
 * once. On API 28 and later, ApiLevel28Impl builds a platform SessionConfiguration and delegates
 * to it; below that, BaseImpl keeps the values in its own fields. Every public method forwards to
 * that implementation, including equals and hashCode, so two wrappers are equal only when their
 * implementations are. Output configurations cross between the two forms through the static
 * helpers, which convert each element and keep the list order.
 */
package o;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class MenuHostHelperExternalSyntheticLambda1 {
    /**
     * Set once in the constructor and never reassigned, so all behavior depends on which
     * implementation it holds.
     */
    private final SessionImpl impl;

    public MenuHostHelperExternalSyntheticLambda1(int i, List<OutputConfigurationWrapper> list, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
        // SessionConfiguration exists in the platform only from API 28, so only from that level
        // can a native object back the wrapper.
        if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new ApiLevel28Impl(i, list, executor, stateCallback);
        } else {
            this.impl = new BaseImpl(i, list, executor, stateCallback);
        }
    }

    /**
     * Builds a list of the same size and order, with one wrapper per platform OutputConfiguration.
     * It is used when reading back from a SessionConfiguration.
     */
    static List<OutputConfigurationWrapper> wrapOutputConfigurations(List<OutputConfiguration> list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (OutputConfiguration outputConfiguration : list) {
            arrayList.add(OutputConfigurationWrapper.wrap(outputConfiguration));
        }
        return arrayList;
    }

    /**
     * Inverse of wrapOutputConfigurations. Each wrapper's unwrap result is cast to
     * OutputConfiguration, so the wrappers must hold platform objects.
     */
    public static List<OutputConfiguration> unwrapOutputConfigurations(List<OutputConfigurationWrapper> list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (OutputConfigurationWrapper wrapper : list) {
            arrayList.add((OutputConfiguration) wrapper.unwrap());
        }
        return arrayList;
    }

    public final int getSessionType() {
        return this.impl.getSessionType();
    }

    public final List<OutputConfigurationWrapper> getOutputConfigurations() {
        return this.impl.getOutputConfigurations();
    }

    public final CameraCaptureSession.StateCallback getStateCallback() {
        return this.impl.getStateCallback();
    }

    public final Executor getExecutor() {
        return this.impl.getExecutor();
    }

    public final IconCompat getInputConfiguration() {
        return this.impl.getInputConfiguration();
    }

    public final void setInputConfiguration(IconCompat iconCompat) {
        this.impl.setInputConfiguration(iconCompat);
    }

    public final void setSessionParameters(CaptureRequest captureRequest) {
        this.impl.setSessionParameters(captureRequest);
    }

    /**
     * Returns the platform SessionConfiguration on API 28 and later. Below that it returns null,
     * because BaseImpl has no platform object.
     */
    public final Object unwrap() {
        return this.impl.unwrap();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MenuHostHelperExternalSyntheticLambda1)) {
            return false;
        }
        return this.impl.equals(((MenuHostHelperExternalSyntheticLambda1) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    /**
     * Plain value holder used below API 28. The output list is copied at construction and exposed
     * read-only, so later changes to the caller's list do not show through.
     */
    static final class BaseImpl implements SessionImpl {
        private IconCompat inputConfiguration;
        private final List<OutputConfigurationWrapper> outputConfigs;
        private final Executor executor;
        private final CameraCaptureSession.StateCallback stateCallback;
        private CaptureRequest sessionParameters;
        private final int sessionType;

        BaseImpl(int i, List<OutputConfigurationWrapper> list, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
            this.inputConfiguration = null;
            this.sessionParameters = null;
            this.sessionType = i;
            this.outputConfigs = Collections.unmodifiableList(new ArrayList(list));
            this.stateCallback = stateCallback;
            this.executor = executor;
        }

        @Override
        public final int getSessionType() {
            return this.sessionType;
        }

        @Override
        public final List<OutputConfigurationWrapper> getOutputConfigurations() {
            return this.outputConfigs;
        }

        @Override
        public final CameraCaptureSession.StateCallback getStateCallback() {
            return this.stateCallback;
        }

        @Override
        public final Executor getExecutor() {
            return this.executor;
        }

        @Override
        public final IconCompat getInputConfiguration() {
            return this.inputConfiguration;
        }

        @Override
        public final void setInputConfiguration(IconCompat iconCompat) {
            // Refuses an input configuration when the session type is 1, the type the exception
            // message calls high speed. Any other type stores the value, including null.
            if (this.sessionType != 1) {
                this.inputConfiguration = iconCompat;
                return;
            }
            throw new UnsupportedOperationException("Method not supported for high speed session types");
        }

        @Override
        public final void setSessionParameters(CaptureRequest captureRequest) {
            this.sessionParameters = captureRequest;
        }

        @Override
        public final Object unwrap() {
            return null;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean z = false;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BaseImpl)) {
                return false;
            }
            BaseImpl baseImpl = (BaseImpl) obj;
            // Equal only when the input configurations are equal (two nulls count as equal), the
            // session types match, and the output lists have the same size with pairwise equal
            // elements in order. The executor, callback and session parameters are not compared.
            if (Objects.equals(this.inputConfiguration, baseImpl.inputConfiguration) && this.sessionType == baseImpl.sessionType && this.outputConfigs.size() == baseImpl.outputConfigs.size()) {
                for (int i = 0; i < this.outputConfigs.size(); i++) {
                    if (!this.outputConfigs.get(i).equals(baseImpl.outputConfigs.get(i))) {
                        return false;
                    }
                }
                z = true;
            }
            return z;
        }

        @Override
        public final int hashCode() {
            // Each (x << 5) - x is x * 31, with int overflow wrapping. Example: list hash 1, no
            // input, type 0 gives 1 ^ 31 = 30, then 0 ^ 930 = 930, then 0 ^ 28830 = 28830.
            int hashCode = this.outputConfigs.hashCode() ^ 31;
            IconCompat iconCompat = this.inputConfiguration;
            int hashCode2 = (iconCompat == null ? 0 : iconCompat.hashCode()) ^ ((hashCode << 5) - hashCode);
            return this.sessionType ^ ((hashCode2 << 5) - hashCode2);
        }
    }

    static final class ApiLevel28Impl implements SessionImpl {
        private final SessionConfiguration session;
        private final List<OutputConfigurationWrapper> outputConfigs;

        /**
         * The argument is cast to SessionConfiguration. Its output list is wrapped once here and
         * cached read-only, so later reads do not re-wrap it.
         */
        ApiLevel28Impl(Object obj) {
            this.session = (SessionConfiguration) obj;
            this.outputConfigs = Collections.unmodifiableList(MenuHostHelperExternalSyntheticLambda1.wrapOutputConfigurations(this.session.getOutputConfigurations()));
        }

        ApiLevel28Impl(int i, List<OutputConfigurationWrapper> list, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
            // Builds the platform object from the given values, then reuses the wrapping
            // constructor so both paths set the fields the same way.
            this(new SessionConfiguration(i, MenuHostHelperExternalSyntheticLambda1.unwrapOutputConfigurations(list), executor, stateCallback));
        }

        @Override
        public final int getSessionType() {
            return this.session.getSessionType();
        }

        @Override
        public final List<OutputConfigurationWrapper> getOutputConfigurations() {
            return this.outputConfigs;
        }

        @Override
        public final CameraCaptureSession.StateCallback getStateCallback() {
            return this.session.getStateCallback();
        }

        @Override
        public final Executor getExecutor() {
            return this.session.getExecutor();
        }

        @Override
        public final IconCompat getInputConfiguration() {
            // Reads the platform value on every call instead of caching it.
            return IconCompat.wrap(this.session.getInputConfiguration());
        }

        @Override
        public final void setInputConfiguration(IconCompat iconCompat) {
            // Calls unwrap on the argument, so a null argument throws NullPointerException here,
            // while BaseImpl simply stores null.
            this.session.setInputConfiguration((InputConfiguration) iconCompat.unwrap());
        }

        @Override
        public final void setSessionParameters(CaptureRequest captureRequest) {
            this.session.setSessionParameters(captureRequest);
        }

        @Override
        public final Object unwrap() {
            return this.session;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ApiLevel28Impl)) {
                return false;
            }
            // Equality and hash defer entirely to the platform SessionConfiguration.
            return Objects.equals(this.session, ((ApiLevel28Impl) obj).session);
        }

        @Override
        public final int hashCode() {
            return this.session.hashCode();
        }
    }

    /**
     * Both implementations fulfil this contract. unwrap yields the platform object or null.
     */
    interface SessionImpl {
        int getSessionType();

        void setInputConfiguration(IconCompat iconCompat);

        void setSessionParameters(CaptureRequest captureRequest);

        List<OutputConfigurationWrapper> getOutputConfigurations();

        CameraCaptureSession.StateCallback getStateCallback();

        Executor getExecutor();

        IconCompat getInputConfiguration();

        Object unwrap();
    }
}
