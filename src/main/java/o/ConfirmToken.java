package o;

/** What a dialog's confirm button (o.ConfirmListener) confirms, for the application that shows it. */
public interface ConfirmToken {
    void confirm(InstallerPackageNameProvider provider);
}
