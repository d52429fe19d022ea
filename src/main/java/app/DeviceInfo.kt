package app

/** What the app tells about the device and itself (AndroidDeviceInfo). */
interface DeviceInfo {
    fun write(data: EventData)

    /** The installation's identifier. */
    fun write(): String

    fun appVersion(): String

    fun osName(): String

    fun osId(): String

    /** The device line: platform, maker, model, device, brand, SDK, release, enabled flag. */
    fun read(): String
}
