/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.entities.recognizers.blinkbarcode.barcode;

import com.microblink.entities.recognizers.Recognizer;

/** Reads barcodes: QR codes when asked, inverted ones when asked. */
public class BarcodeRecognizer extends Recognizer<BarcodeRecognizer.Result> {
    private boolean scanQrCode;
    private boolean scanInverse;

    public BarcodeRecognizer() {
        super(new Result());
    }

    public void setScanQrCode(boolean scanQrCode) {
        this.scanQrCode = scanQrCode;
    }

    public void setScanInverse(boolean scanInverse) {
        this.scanInverse = scanInverse;
    }

    /** The text a barcode holds. */
    public static class Result extends Recognizer.Result {
        private String stringData;

        public String getStringData() {
            return stringData;
        }
    }
}
