package o

/** Runs a field's check request (no server client names such a method). */
interface ValidationSource {
    fun check(label: String, fieldId: String, data: Map<String, String>, isPublic: Boolean): ValidationState?
}
