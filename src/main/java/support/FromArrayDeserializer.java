package support;

final class FromArrayDeserializer implements Behavior {
    private FromArrayDeserializer() {

    }

    // Access constructor for code outside this class.
    FromArrayDeserializer(BehaviorAccess access) {
    }
}
