/*
 * Wraps an IPC endpoint that can be parcelled and sent messages. It holds either a platform
 * Messenger or a MessengerInterface. Each operation prefers messenger and falls back to
 * binderMessenger only when messenger is null. Parcelling, equality and hashing all go through the
 * same underlying IBinder.
 */
package o;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class MessengerWrapper implements Parcelable {
    public static final Creator<MessengerWrapper> CREATOR = new MessengerWrapperCreator();
    MessengerInterface binderMessenger;
    // Preferred over binderMessenger when set.
    Messenger messenger;

    public MessengerWrapper(IBinder target) {
        this.messenger = new Messenger(target);
    }

    public final IBinder getBinder() {
        // With neither field set, this fallback calls asBinder on null and throws.
        if (this.messenger != null) {
            return this.messenger.getBinder();
        }
        return this.binderMessenger.asBinder();
    }

    public final void send(Message message) throws RemoteException {
        if (this.messenger != null) {
            this.messenger.send(message);
        } else {
            this.binderMessenger.send(message);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only the binder is written, and CREATOR rebuilds a wrapper from it; which of the two
        // fields was used is not kept.
        if (this.messenger != null) {
            out.writeStrongBinder(this.messenger.getBinder());
        } else {
            out.writeStrongBinder(this.binderMessenger.asBinder());
        }
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (otherObj == null) {
            return false;
        }
        try {
            // Two wrappers are equal when they share the same binder. A non-wrapper argument
            // raises ClassCastException, which is turned into false.
            return getBinder().equals(((MessengerWrapper) otherObj).getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same binder that equals compares, so equal wrappers always hash alike.
        return getBinder().hashCode();
    }
}
