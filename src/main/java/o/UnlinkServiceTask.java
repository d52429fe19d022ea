/*
 * Service task that detaches the manager's death recipient from the remote service binder, then
 * marks the manager as unbound with no service.
 */
package o;

import android.util.Log;

final class UnlinkServiceTask extends ServiceTask {
    private RemoteServiceConnection connection;

    UnlinkServiceTask(RemoteServiceConnection readService) {
        this.connection = readService;
    }

    @Override
    public void execute() {
        RemoteServiceManager r = connection.manager;
        ServiceLogger logger = r.logger;
        Object[] args = new Object[0];
        // Logs only when the PlayCore tag is loggable at level 4, which is Log.INFO.
        if (Log.isLoggable("PlayCore", 4)) {
            ServiceLogger.format(logger.tag, "unlinkToDeath", args);
        }
        r.service.asBinder().unlinkToDeath(r.deathRecipient, 0);
        // Cleared only after unlinking, because the unlink call above reads r.service.
        connection.manager.service = null;
        connection.manager.bound = false;
    }
}
