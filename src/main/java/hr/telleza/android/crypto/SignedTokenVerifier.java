/*
 * Verifies three-part, dot-separated tokens against an RSA public key built from hex modulus and
 * exponent strings. The first two parts, joined by a dot, are the signed message, and the third is
 * a URL-safe Base64 signature. Each public method first runs splitToken and then verifySignature.
 * parseClaimPair additionally decodes the second part as JSON, while the others wrap the signed
 * text in a result type. Signature mismatches and crypto-provider errors become
 * CodedException(-34), and malformed input and any other failure become CodedException(-1). The
 * algorithm and charset names are fixed once, when the class loads.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

import common.CodedException;
import common.SecretChars;
import common.SignedToken;
import common.SignedTokenResult;
import common.SignedTokenTemplate;
import common.TextAssembler;
import common.TextBlend;
import common.TextBuilder;
import common.TextCycle;
import common.TextFold;
import common.TextLayer;
import common.TextMix;
import common.TextPass;
import common.TextPhase;
import common.TextRound;
import common.TextSeed;
import common.TextShift;
import common.TextStage;
import common.TextStep;
import common.TextTurn;
import common.TextTwist;
import common.TextWrapper;
import common.ValuePair;

import org.json.JSONObject;

public final class SignedTokenVerifier {
    private static final String keyAlgorithm;
    private static final String signatureAlgorithm;
    private static final String charsetName;

    // Algorithm and charset names are assembled at runtime from encoded text.
    static {
        // Used only as the KeyFactory algorithm name in verifySignature.
        keyAlgorithm = new TextBuilder(new TextStage(new TextPass(TextSeed.create()))).build().toString();
        // Used only as the Signature algorithm name in verifySignature.
        signatureAlgorithm = new TextBuilder(new TextStage(new TextPass(new TextFold(new TextTurn(new TextCycle(new TextPhase(new TextStep(new TextRound(new TextWrapper(new TextBuilder(new TextLayer(new TextStage(TextSeed.create()))))))))))))).build().toString();
        // One charset serves both ways: it encodes the signed message to bytes and decodes the
        // JSON payload.
        charsetName = new TextAssembler(new TextShift(new TextTwist(new TextBlend(new TextMix(TextSeed.create()))))).build().toString();
    }

    /**
     * Both hold hexadecimal text and are parsed again on every verification, so the key is rebuilt
     * for each call.
     */
    private SecretChars modulus;
    private SecretChars exponent;

    public SignedTokenVerifier(SecretChars modulus, SecretChars exponent) {
        this.modulus = modulus;
        this.exponent = exponent;
    }

    /**
     * @return the version string
     */
    public static String getVersion() {
        return "13.0.0";
    }

    /**
     * Verifies a signed claim pair (token).
     *
     * @param token signed claim pair (token) to be verified
     * @return a pair of the "l" claim and the optional "t" claim
     * @throws CodedException if token verification fails
     */
    public final ValuePair<String, String> parseClaimPair(String token) throws CodedException {
        // Parts beyond the third are ignored: for "a.b.c.d", the message "a.b" is checked against
        // signature "c".
        String[] parts = splitToken(token);
        String verifiedPart = parts[0] + "." + parts[1];
        String signature = parts[2];
        try {
            if (!verifySignature(modulus, exponent, verifiedPart, signature)) {
                throw new CodedException(-34);
            }
            // Gives the same text as parts[1], since the token is split the same way again.
            String claimPart = token.split("[.]")[1];
            String decoded = new String(Base64.decode(claimPart, Base64.URL_SAFE), Charset.forName(charsetName));
            JSONObject json = new JSONObject(decoded);
            // getString throws when "l" is absent, which ends up as CodedException(-1), while
            // optString yields an empty string for a missing "t".
            return new ValuePair<String, String>(
                    json.getString("l"),
                    json.optString("t")
            );
        } catch (CodedException e) {
            // Rethrown as is so that a -34 from the signature check is not turned into -1 by the
            // general handler below.
            throw e;
        } catch (Exception e) {
            // Catches bad Base64, invalid JSON and a missing "l" claim, all reported as -1 without
            // the cause.
            throw new CodedException(-1);
        }
    }

    public final SignedToken verifyToken(String token) throws CodedException {
        String[] parts = splitToken(token);
        String verifiedPart = parts[0] + "." + parts[1];
        String signature = parts[2];
        try {
            if (!verifySignature(modulus, exponent, verifiedPart, signature)) {
                throw new CodedException(-34);
            }
            // The result receives only the verified header and payload text; the signature part is
            // dropped.
            return new SignedToken(verifiedPart);
        } catch (CodedException e) {
            throw e;
        } catch (Exception e) {
            throw new CodedException(-1);
        }
    }

    public final SignedTokenTemplate verifyTokenTemplate(String token) throws CodedException {
        String[] parts = splitToken(token);
        String verifiedPart = parts[0] + "." + parts[1];
        String signature = parts[2];
        try {
            if (!verifySignature(modulus, exponent, verifiedPart, signature)) {
                throw new CodedException(-34);
            }
            return new SignedTokenTemplate(verifiedPart);
        } catch (CodedException e) {
            throw e;
        } catch (Exception e) {
            throw new CodedException(-1);
        }
    }

    public final SignedTokenResult verifyTokenResult(String token) throws CodedException {
        String[] parts = splitToken(token);
        String verifiedPart = parts[0] + "." + parts[1];
        String signature = parts[2];
        try {
            if (!verifySignature(modulus, exponent, verifiedPart, signature)) {
                throw new CodedException(-34);
            }
            return new SignedTokenResult(verifiedPart);
        } catch (CodedException e) {
            throw e;
        } catch (Exception e) {
            throw new CodedException(-1);
        }
    }

    private static String[] splitToken(String token) throws CodedException {
        String[] parts;
        try {
            // The character class makes the dot literal. A null token throws here and becomes -1.
            parts = token.split("[.]");
        } catch (Exception e) {
            throw new CodedException(-1);
        }
        // String.split drops trailing empty parts, so "a.b." yields two parts and is rejected like
        // "a.b".
        if (parts.length < 3) {
            throw new CodedException(-1);
        }
        return parts;
    }

    private static boolean verifySignature(SecretChars modulus, SecretChars exponent, String message, String signature) throws CodedException {
        PublicKey publicKey;
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
            // A non-hex modulus or exponent throws NumberFormatException, which this method does
            // not catch, so callers report it as -1 instead of -34.
            BigInteger rsaModulus = new BigInteger(modulus.toString(), 16);
            BigInteger rsaExponent = new BigInteger(exponent.toString(), 16);
            RSAPublicKeySpec rsaPublicKeySpec = new RSAPublicKeySpec(rsaModulus, rsaExponent);
            publicKey = keyFactory.generatePublic(rsaPublicKeySpec);
            Signature sig = Signature.getInstance(signatureAlgorithm);
            sig.initVerify(publicKey);
            sig.update(message.getBytes(Charset.forName(charsetName)));
            // A false result makes the caller throw -34. An undecodable signature throws
            // IllegalArgumentException, which callers report as -1.
            return sig.verify(Base64.decode(signature, Base64.URL_SAFE));
        } catch (NoSuchAlgorithmException | SignatureException | InvalidKeySpecException | InvalidKeyException e) {
            throw new CodedException(-34);
        }
    }
}
