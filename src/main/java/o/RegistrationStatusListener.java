/*
 * Completes a ResultHolder's source with the event value once a status event reports UNREGISTERED,
 * REGISTERED or REGISTER_ERROR.
 */
package o;

final class RegistrationStatusListener implements StatusListener {
    private ResultHolder<String> reference;

    public RegistrationStatusListener(ResultHolder<String> resultHolder) {
        this.reference = resultHolder;
    }

    @Override
    public final boolean onStatus(StatusEvent event) {
        if (event.getState() != RegistrationClient.State.UNREGISTERED && event.getState() != RegistrationClient.State.REGISTERED && event.getState() != RegistrationClient.State.REGISTER_ERROR) {
            return false;
        }
        this.reference.source.setResult(event.getValue());
        return true;
    }

    @Override
    public final boolean onError(Exception exc) {
        return false;
    }
}
