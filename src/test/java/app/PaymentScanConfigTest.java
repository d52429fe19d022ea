package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer;
import com.microblink.entities.recognizers.photopay.slovakia.SlovakiaCode128PaymentRecognizer;
import com.microblink.entities.recognizers.photopay.slovakia.slip.SlovakiaSlipRecognizer;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

import rpc.DataItem;

public class PaymentScanConfigTest {
    /** What the recognition engine fills in a result. */
    private static void recognized(Recognizer.Result result, String field, Object value) throws Exception {
        Field f = result.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(result, value);
    }

    @Test
    public void aScannedSlipFillsThePaymentFormWithTheFieldsItHolds() throws Exception {
        SlovakiaPaymentScanConfig config = new SlovakiaPaymentScanConfig(1);
        Recognizer<?> recognizer = config.createRecognizers()[0];
        assertTrue(recognizer instanceof SlovakiaSlipRecognizer);
        SlovakiaSlipRecognizer.Result slip = (SlovakiaSlipRecognizer.Result) recognizer.getResult();
        recognized(slip, "amount", 1250);
        recognized(slip, "accountNumber", "SK3112000000198742637541");
        recognized(slip, "variableSymbol", "2024001");
        List<DataItem> fields = config.extractFields(slip, config.createHandler(slip));
        assertEquals(3, fields.size());
        assertEquals("payments/amount", fields.get(0).getKey());
        assertEquals("12.5", fields.get(0).getValue());
        assertEquals("payments/accountTo", fields.get(1).getKey());
        assertEquals("payments/variableCode", fields.get(2).getKey());
        // a result read with another result type's handler gives nothing
        SlovakiaCode128PaymentRecognizer.Result barcode = new SlovakiaCode128PaymentRecognizer().getResult();
        assertNull(config.extractFields(barcode, config.createHandler(slip)));
    }

    @Test
    public void otherUseCasesScanQrCodesForTheirContent() throws Exception {
        SlovakiaPaymentScanConfig config = new SlovakiaPaymentScanConfig(0);
        BarcodeRecognizer.Result qr = (BarcodeRecognizer.Result) config.createRecognizers()[0].getResult();
        recognized(qr, "stringData", "SPD*1.0*ACC:SK31");
        List<DataItem> fields = config.extractFields(qr, config.createHandler(qr));
        assertEquals("common/qrContent", fields.get(0).getKey());
        assertEquals("SPD*1.0*ACC:SK31", fields.get(0).getValue());
    }
}
