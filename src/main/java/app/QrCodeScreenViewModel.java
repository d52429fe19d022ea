package app;

/** The view model of the QR code screen (QrCodeBinding). */
public interface QrCodeScreenViewModel {
}
