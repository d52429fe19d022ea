/*
 * Takes a context, a UUID and a ForegroundInfo, and returns a Void-typed _copyBufferContents.
 */
package o;

import android.content.Context;

import java.util.UUID;

public interface _outputRawMultiByteChar {

    _copyBufferContents<Void> write(Context context, UUID uuid, ForegroundInfo foregroundInfo);
}
