package o

/** The handler of o.DeviceBinding's layout; used only as a type. */
open class DeviceModel
