package o;

/** Holds the text item that o.DiskSpaceBinding binds (variable 12), under the names the binding uses. */
public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_ExceptionBuilder {
    public static final class read {
        /** One text item: its text. */
        public static final class RemoteActionCompatParcelizer {
            public String write;
        }
    }
}
