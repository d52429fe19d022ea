package app;

/** The view model of the QR code screen (QrCodeBinding): a {@link QrCodeViewModel}. */
public class QrCodeScreenViewModel extends QrCodeViewModel {
}
