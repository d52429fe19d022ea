/*
 * Mutable holder of device-data collection settings: package-private fields written directly by
 * code in the same package, with a readable string form as its only behaviour.
 */
package o;

final class CollectDeviceDataBuilder {
    /**
     * Only four fields have explicit initializers; configuration starts at 0.
     */
    int configuration = 0;
    boolean enablePayloadEncryption = false;
    boolean enableRootDetectionLogging = false;
    /**
     * Sensor data is the only flag that starts enabled; every other boolean here defaults to
     * false.
     */
    boolean enableSensorData = true;
    boolean hashPhoneNumber;
    /**
     * Ints without initializers, such as the location and SafetyNet poll values, start at 0 and
     * Strings at null until assigned; this class fixes no units or ranges.
     */
    int locationBestAgeMinutes;
    int locationMaxAccuracy;
    int locationMaxAgeDays;
    int locationSilentPeriod;
    int locationTimeout;
    String publicKey;
    int publicKeySize;
    String publicKeyTransformation;
    int safetyNetPollInterval;
    int safetyNetPollTime;
    String safetyNetServerValidationAccessKey;
    boolean safetyNetServerValidationFallback;
    String safetyNetServerValidationUrl;
    String screenSize;
    String secretKeyTransformation;
    int sensorSamplingInterval;
    String tenantId;
    boolean useNativeRootDetection = false;
    boolean useSafetyNet;
    boolean useSafetyNetVerifyApps;
    String safetyNetApiKey;

    /**
     * Does nothing; all values arrive through direct field writes.
     */
    CollectDeviceDataBuilder() {
    }

    @Override
    public final String toString() {
        // Fields appear in a fixed order that differs from declaration order. String values are
        // wrapped in single quotes, so an unset string prints as 'null'; numbers and booleans are
        // unquoted.
        return "CollectDeviceDataBuilder:{configuration=" + this.configuration + ", useSafetyNet=" + this.useSafetyNet + ", useSafetyNetVerifyApps=" + this.useSafetyNetVerifyApps + ", safetyNetServerValidationUrl='" + this.safetyNetServerValidationUrl + "', " + "safetyNetServerValidationAccessKey='" + this.safetyNetServerValidationAccessKey + "', " + "safetyNetServerValidationFallback=" + this.safetyNetServerValidationFallback + ", " + "tenantId='" + this.tenantId + "', useNativeRootDetection=" + this.useNativeRootDetection + ", " + "safetyNetApiKey='" + this.safetyNetApiKey + "', hashPhoneNumber=" + this.hashPhoneNumber + ", " + "safetyNetPollTime=" + this.safetyNetPollTime + ", safetyNetPollInterval=" + this.safetyNetPollInterval + ", " + "screenSize='" + this.screenSize + "', locationTimeout=" + this.locationTimeout + ", " + "locationSilentPeriod=" + this.locationSilentPeriod + ", locationBestAgeMinutes=" + this.locationBestAgeMinutes + ", " + "locationMaxAgeDays=" + this.locationMaxAgeDays + ", locationMaxAccuracy=" + this.locationMaxAccuracy + ", " + "enablePayloadEncryption=" + this.enablePayloadEncryption + ", publicKey='" + this.publicKey + "', " + "publicKeySize=" + this.publicKeySize + ", publicKeyTransformation='" + this.publicKeyTransformation + '\'' + ", " + "secretKeyTransformation='" + this.secretKeyTransformation + "', enableRootDetectionLogging=" + this.enableRootDetectionLogging + ", " + "enableSensorData=" + this.enableSensorData + ", sensorSamplingInterval=" + this.sensorSamplingInterval + '}';
    }
}
