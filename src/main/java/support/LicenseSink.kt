package support

/** Takes the licence key of a scanning SDK. */
interface LicenseSink {
    fun setLicenseKey(licenseKey: String)
}
