/*
 * Specializes personalNumberNativeGet to RSA private keys, RSA public keys and
 * permanentStayNativeGet.
 */
package o;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public interface RsaKeyProvider extends personalNumberNativeGet<RSAPrivateKey, RSAPublicKey, permanentStayNativeGet> {}
