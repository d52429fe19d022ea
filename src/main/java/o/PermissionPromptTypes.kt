package o

import app.ActionPermission
import model.Action

/**
 * The server's permission request that o.PermissionRequestPrompt reads: the permission action (the same
 * permission-type keys), its allow action first and its optional secondary action second.
 */
typealias PermissionRequest = ActionPermission

val PermissionRequest.primaryContent: Action
    get() = allowAction

val PermissionRequest.secondaryContent: Action?
    get() = secondary

/** What a permission prompt's content is handed to. */
fun interface PromptVisitor {
    fun visit(content: Action)
}

/**
 * A permission prompt: the Android permission it asks for (null when none is known) and its parameters; its
 * primary content follows a grant, its secondary content a refusal.
 */
abstract class PermissionPrompt(val permission: String?, val params: Map<String, Any>?) {
    abstract fun applyPrimary(visitor: PromptVisitor)

    abstract fun applySecondary(visitor: PromptVisitor)
}
