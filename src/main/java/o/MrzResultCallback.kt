package o

/** A callback that o.ClassifierCallbackRegistry keeps (used only as a type). */
interface MrzResultCallback
