package support

import android.net.Uri
import android.os.ParcelFileDescriptor

internal class CommonFileProvider : BaseFileProvider() {
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        // Touches the object so it is initialized before a file is opened
        FileProviderState
        // The URI and mode go to the base provider unchanged.
        return super.openFile(uri, mode)
    }
}
