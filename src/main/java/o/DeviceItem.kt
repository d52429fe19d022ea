package o

/** A device row of an o.DeviceListView; used only as a type. */
class DeviceItem
