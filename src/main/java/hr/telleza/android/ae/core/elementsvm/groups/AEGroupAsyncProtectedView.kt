/*
 * Subclass of AEGroupAsyncView that adds no members.
 */
package hr.telleza.android.ae.core.elementsvm.groups

open class AEGroupAsyncProtectedView: AEGroupAsyncView() {
}
