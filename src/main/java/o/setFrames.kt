package o

/** The frames that o.DeviceBinding2's layout binds; used only as a type. */
open class setFrames
