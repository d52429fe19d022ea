package support

/** A registry of callbacks; Deserialize is one of its callbacks. */
class CallbackRegistry {
    interface Callback
}
