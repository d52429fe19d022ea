/*
 * Attaches a scope to each fragment when its view is created. It reuses the scope stored under the
 * fragment's id. Otherwise it builds a new scope with a qualifier taken from the fragment's class,
 * stores it in the registry and passes it to a lifecycle observer. It then links that scope to the
 * host activity's scope when one is stored under the activity's id, and logs at debug level when
 * none is. A non-null IconCompatParcelizer() makes it throw, so this setup runs at most once per
 * fragment.
 */
package app

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import o.FaceImageResult
import o.FullDocumentImageExtensionOptions
import o.FullDocumentImageResult
import o.HongKongIdFrontRecognizerTemplateResult
import o.IdBarcodeRecognizerTemplate
import o.PlaybackStateCompat
import o.createFromArray
import o.isExpectedStartArrayToken
import o.serializeToArray
import o.shouldExtractResidentialStatus
import o.`HongKongIdFrontRecognizerTemplate$1`
import o.`valueNativeGet$1`

abstract class ScopedFragment(@LayoutRes layoutRes: Int = 0) : isExpectedStartArrayToken(layoutRes),
    HongKongIdFrontRecognizerTemplateResult {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null result means a scope already exists for this fragment, and a second setup is
        // refused.
        if (IconCompatParcelizer() != null) {
            throw IllegalStateException("Fragment Scope is already created")
        }

        // Reuse the scope registered under this fragment's id, otherwise create and register a new one
        val koin = shouldExtractResidentialStatus.avD_(this)
        val scopeId = IdBarcodeRecognizerTemplate.MediaBrowserCompatCustomActionResultReceiver(this)
        // A scope found under this id skips the whole creation block.
        var scope: FaceImageResult? = koin.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver[scopeId]
        if (scope == null) {
            val scopeKoin = shouldExtractResidentialStatus.avD_(this)
            val newScopeId = IdBarcodeRecognizerTemplate.MediaBrowserCompatCustomActionResultReceiver(this)
            // The qualifier is built from the runtime class. Two fragments of the same subclass
            // share a qualifier but have separate ids.
            val qualifier: serializeToArray = FullDocumentImageResult(this::class)
            scopeKoin.write.write(createFromArray.DEBUG, `valueNativeGet$1`(newScopeId, qualifier))
            val registry = scopeKoin.IconCompatParcelizer
            // An unknown qualifier is logged only when the logger threshold is at or below INFO.
            // It is then added, so later fragments of that class skip the warning.
            if (!registry.read.contains(qualifier)) {
                val logger = registry.write.write
                val warning = "Warning: Scope '$qualifier' not defined. Creating it"
                val level = createFromArray.INFO
                if (logger.read <= level) {
                    logger.MediaBrowserCompatCustomActionResultReceiver(level, warning)
                }
                registry.read.add(qualifier)
            }
            // An id is never registered twice. This throws if the map already holds newScopeId
            // even though the lookup above missed it.
            if (registry.MediaBrowserCompatCustomActionResultReceiver.containsKey(newScopeId)) {
                throw FullDocumentImageExtensionOptions("Scope with id '$newScopeId' is already created")
            }
            scope = FaceImageResult(qualifier, newScopeId, false, registry.write)
            scope.write = this
            // Links the registry's IconCompatParcelizer to the new scope before storing it, using
            // the same call that links the activity scope below.
            scope.RemoteActionCompatParcelizer(arrayOf(registry.IconCompatParcelizer))
            registry.MediaBrowserCompatCustomActionResultReceiver[newScopeId] = scope
            // Tie the new scope to this fragment's lifecycle
            lifecycle.MediaBrowserCompatCustomActionResultReceiver(`HongKongIdFrontRecognizerTemplate$1`(scope))
        }

        // The host activity must be a PlaybackStateCompat, because the cast throws otherwise.
        val parentActivity = requireActivity() as PlaybackStateCompat
        val activityKoin = shouldExtractResidentialStatus.avD_(parentActivity)
        val activityScopeId = IdBarcodeRecognizerTemplate.MediaBrowserCompatCustomActionResultReceiver(parentActivity)
        val activityScope = activityKoin.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver[activityScopeId]
        // When a scope is found, the fragment scope is linked to it and the method returns early,
        // skipping the debug message.
        if (activityScope != null) {
            scope.RemoteActionCompatParcelizer(arrayOf(activityScope))
            return
        }
        val logger = scope.RemoteActionCompatParcelizer.write
        val level = createFromArray.DEBUG
        // The message is written only when the logger threshold is at or below DEBUG.
        if (logger.read <= level) {
            logger.MediaBrowserCompatCustomActionResultReceiver(
                level,
                "Fragment '$this'${" can't be linked to parent activity scope"}"
            )
        }
    }
}
