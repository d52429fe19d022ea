package cz.ralnono.zenid.sdk.models.sk;

public final class R {
    private R() {
    }
}
