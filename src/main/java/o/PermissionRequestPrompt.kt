/*
 * Adapts a PermissionRequest to PermissionPrompt. The constructor maps the request's
 * permissionType to an Android permission string, or to null when the type is unmapped, and the
 * apply methods hand the request's content to a PromptVisitor.
 */
package o

import android.Manifest

public class PermissionRequestPrompt(
    public val request: PermissionRequest,
): PermissionPrompt(permissionFor(request), null) {
    override fun applyPrimary(visitor: PromptVisitor) {
        visitor.visit(request.primaryContent)
    }

    override fun applySecondary(visitor: PromptVisitor) {
        // Falls back to primaryContent when secondaryContent is null, so the visitor always
        // receives content.
        visitor.visit(request.secondaryContent ?: request.primaryContent)
    }

    public companion object {
        public fun permissionFor(image: PermissionRequest): String? {
            return when (image.permissionType) {
                "permissionTypeWriteExternalStorage" -> Manifest.permission.WRITE_EXTERNAL_STORAGE
                "permissionType/camera" -> Manifest.permission.CAMERA
                "permissionType/readContacts" -> Manifest.permission.READ_CONTACTS
                "permissionType/location" -> Manifest.permission.ACCESS_FINE_LOCATION
                else -> null
            }
        }
    }
}
