package hr.telleza.android.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import common.SecureString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The DSKPP client hello: refused without a password; with one, it ends at HmacAesCipher's hidden MAC names. */
@RunWith(RobolectricTestRunner.class)
public class KeyProvClientTest {

    @Test
    public void helloNeedsPasswordThenEndsAtHiddenMacNames() {
        HelloRequest request = new HelloRequest();
        request.setAuthMacAlgorithm(DigestAlgorithm.SHA256);
        request.setMacAlgorithm(DigestAlgorithm.SHA256);
        request.setEncryptionAlgorithm(CipherAlgorithm.AES_CBC_128);
        request.setClientId(SecureString.of("client-1"));
        request.setServerUrl("http://localhost/dskpp");
        KeyProvClient client = new KeyProvClient();
        assertEquals("Password is null!",
                assertThrows(IllegalArgumentException.class, () -> client.createHelloMessage(request)).getMessage());
        request.setPassword(SecureString.of("123456"));
        assertEquals(StringIndexOutOfBoundsException.class,
                assertThrows(RuntimeException.class, () -> client.createHelloMessage(request)).getCause().getClass());
    }
}
