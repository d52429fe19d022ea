package o;

/** Runs a confirmation for the application (o.ConfirmListener). */
public final class ConfirmHandler {
    private ConfirmHandler() {
    }

    public static void handle(InstallerPackageNameProvider provider, ConfirmToken token) {
        token.confirm(provider);
    }
}
