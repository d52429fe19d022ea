package hr.telleza.android.crypto;

import android.os.Parcelable;

/** A server response that is parcelled and copied (app.RecoverTokenResponse, o.ValidateOtpResponse). */
public interface ac extends Parcelable, Cloneable {
    Object clone();
}
