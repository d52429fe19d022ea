package o;

import java.security.Key;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An Edwards curve identified by the terminal node (110 to 113) of its ASN.1 OID 1.3.101.x.
 */
public final class EdwardsCurve extends NamedAlgorithm implements KeyAlgorithm {

    private static final byte[] EMPTY = {};

    // finds a name for a key when its algorithm name is not known
    private static final Mapper<Key, String> KEY_NAME = new KeyNameFinder();

    /**
     * Curve with OID terminal node 110.
     */
    public static final EdwardsCurve X25519 = new EdwardsCurve("", 110);

    /**
     * Curve with OID terminal node 111.
     */
    public static final EdwardsCurve X448 = new EdwardsCurve("", 111);

    /**
     * Curve with OID terminal node 112.
     */
    public static final EdwardsCurve ED25519 = new EdwardsCurve("", 112);

    /**
     * Curve with OID terminal node 113.
     */
    public static final EdwardsCurve ED448 = new EdwardsCurve("", 113);

    /**
     * Lookup of curves by their names and OIDs.
     */
    private static final Map<String, EdwardsCurve> BY_NAME;

    /**
     * Lookup of curves by the last byte of their encoded OID.
     */
    private static final Map<Integer, EdwardsCurve> BY_TERMINAL;

    static {
        Collection<EdwardsCurve> curves = Collections.unmodifiableList(
                Arrays.asList(X25519, X448, ED25519, ED448)
        );
        BY_NAME = new LinkedHashMap<>(8);
        BY_TERMINAL = new LinkedHashMap<>(4);
        for (EdwardsCurve curve : curves) {
            // keyed by the last byte of the encoded OID
            BY_TERMINAL.put((int) curve.oidBytes[curve.oidBytes.length - 1], curve);
            BY_NAME.put(curve.getName(), curve);
            BY_NAME.put(curve.oid, curve);
        }
    }

    private final int fieldSize;
    private final int encodedLength;
    private final String oid;
    final boolean isEdwards;
    private byte[] oidBytes;
    private final byte[] algorithmId;
    private final byte[] privateKeyHeader;
    private final byte[] publicKeyHeader;

    private EdwardsCurve(String name, int terminalNode) {
        super(name, name);
        if (terminalNode < 110 || terminalNode > 113) {
            throw new IllegalArgumentException(
                    "Invalid Edwards Curve ASN.1 OID terminal node value");
        }
        this.fieldSize = terminalNode % 2 == 0 ? 255 : 448;
        this.encodedLength = ByteUtils.bitsToBytes(
                terminalNode == 113 ? this.fieldSize + 8 : this.fieldSize);
        this.oid = "1.3.101." + terminalNode;
        this.isEdwards = terminalNode == 112 || terminalNode == 113;
        this.oidBytes = ByteUtils.concat(
                EMPTY,
                new byte[]{(byte) terminalNode});
        this.algorithmId = ByteUtils.concat(
                new byte[]{},
                this.oidBytes,
                new byte[]{});
        this.privateKeyHeader = encodeKeyHeader(this.encodedLength, this.oidBytes, true);
        this.publicKeyHeader = encodeKeyHeader(this.encodedLength, this.oidBytes, false);
    }

    /**
     * Returns the field size in bits.
     *
     * @return the field size in bits.
     */
    @Override
    public final int getKeyBitLength() {
        return fieldSize;
    }

    public static EdwardsCurve forKey(Key key) {
        if (key == null) {
            return null;
        }
        // first try to match on the algorithm name
        String algorithmName = key.getAlgorithm();
        EdwardsCurve curve = BY_NAME.get(algorithmName);
        // then try to match on the (internal) notion of a key name
        if (curve == null) {
            curve = BY_NAME.get(KEY_NAME.apply(key));
        }
        // finally, try to match on the OID terminal node
        byte[] encoded = KeyUtils.findEncoded(key);
        if (curve == null && !ByteUtils.isEmpty(encoded)) {
            // find the OID prefix in the encoded key
            int searchPos = ByteUtils.indexOf(encoded, EMPTY);
            // the byte after the prefix is the OID terminal node
            int terminalPos = searchPos + EMPTY.length;
            byte asnOidTag = searchPos >= 0 && terminalPos < encoded.length
                    ? encoded[terminalPos] : (byte) -1;
            // learn the curve from the terminal node return value may be null
            curve = BY_TERMINAL.get((int) asnOidTag);
        }
        // check that the key is of the correct format
        if (curve != null && !ByteUtils.isEmpty(encoded)) {
            try {
                // in case of an exception, we return null
                curve.extractKeyBytes(key);
            } catch (Throwable e) {
                curve = null;
            }
        }
        return curve;
    }

    @Override
    public final boolean supports(Key key) {
        return equals(forKey(key));
    }

    public static EdwardsCurve forKeyOrThrow(Key key) {
        if (key == null) {
            throw new IllegalArgumentException("Key cannot be null.");
        } else {
            EdwardsCurve edwardsCurve = forKey(key);
            if (edwardsCurve == null) {
                throw new UnsupportedKeyException("Unrecognized Edwards Curve key: ["
                        + KeyUtils.describe(key)
                        + "]");
            } else {
                return edwardsCurve;
            }
        }
    }

    /**
     * Get the key bytes from a standard format.
     *
     * @param key key to extract bytes from
     * @return key bytes
     */
    private byte[] extractKeyBytes(Key key) {
        try {
            // extract ASN.1 encoding of the key
            byte[] keyBytes = KeyUtils.getEncoded(key);
            // find ASN.1 algorithm OID
            int searchPos = ByteUtils.indexOf(keyBytes, oidBytes);
            // check that the OID is present
            Comparable foundPos = searchPos;
            Integer notFound = -1;
            if (foundPos == null) {
                throw new IllegalArgumentException("value cannot be null.");
            }
            if (notFound == null) {
                throw new IllegalArgumentException("requirement cannot be null.");
            }
            if (foundPos.compareTo(notFound) <= 0) {
                throw new IllegalArgumentException("Missing or incorrect algorithm OID.");
            }
            // position right after the OID
            int pos = searchPos + oidBytes.length;
            int payloadLength = 0;
            Integer zero = 0;
            // optional NULL tag (0x05) after the OID
            if (keyBytes[pos] == 5) {
                Comparable nullLength = (int) keyBytes[pos + 1];
                if (nullLength == null) {
                    throw new IllegalArgumentException("value cannot be null.");
                }
                if (zero == null) {
                    throw new IllegalArgumentException("requirement cannot be null.");
                }
                if (nullLength.compareTo(zero) != 0) {
                    throw new IllegalArgumentException("OID NULL terminator should indicate zero unused bytes.");
                }
                pos += 2;
            }
            // the key is held in a BIT STRING (0x03) or an OCTET STRING (0x04)
            if (keyBytes[pos] == 3) {
                byte bitStringLength = keyBytes[pos + 1];
                Comparable unusedBits = (int) keyBytes[pos + 2];
                if (unusedBits == null) {
                    throw new IllegalArgumentException("value cannot be null.");
                }
                if (zero == null) {
                    throw new IllegalArgumentException("requirement cannot be null.");
                }
                if (unusedBits.compareTo(zero) != 0) {
                    throw new IllegalArgumentException("BIT STREAM should not indicate unused bytes.");
                }
                // the length includes the unused bits byte
                payloadLength = bitStringLength - 1;
                pos += 3;
            } else if (keyBytes[pos] == 4) {
                payloadLength = keyBytes[pos + 1];
                pos += 2;
                // the key may be wrapped in a second OCTET STRING
                if (keyBytes[pos] == 4) {
                    payloadLength = keyBytes[pos + 1];
                    pos += 2;
                }
            }
            // check key length
            Comparable declaredLength = payloadLength;
            Integer expectedLength = this.encodedLength;
            if (declaredLength == null) {
                throw new IllegalArgumentException("value cannot be null.");
            }
            if (expectedLength == null) {
                throw new IllegalArgumentException("requirement cannot be null.");
            }
            if (declaredLength.compareTo(expectedLength) != 0) {
                throw new IllegalArgumentException("Invalid key length.");
            }
            keyBytes = Arrays.copyOfRange(keyBytes, pos, pos + payloadLength);
            // check the length of the copied key bytes
            Comparable copiedLength = ByteUtils.length(keyBytes);
            Integer expectedCopyLength = this.encodedLength;
            if (copiedLength == null) {
                throw new IllegalArgumentException("value cannot be null.");
            }
            if (expectedCopyLength == null) {
                throw new IllegalArgumentException("requirement cannot be null.");
            }
            if (copiedLength.compareTo(expectedCopyLength) != 0) {
                throw new IllegalArgumentException("Invalid key length.");
            }
            return keyBytes;
        } catch (Throwable e) {
            if (e instanceof KeyProcessingException) {
                throw (KeyProcessingException) e;
            }
            throw new UnsupportedKeyException("Invalid " + getName() + " ASN.1 encoding: " + e.getMessage(), e);
        }
    }

    private static byte[] encodeKeyHeader(int encodedKeyLength, byte[] oid, boolean isPrivate) {
        byte[] tagAndLength;
        if (isPrivate) {
            // outer and inner OCTET STRING tags, each with its length
            tagAndLength = new byte[]{4, (byte) (encodedKeyLength + 2), 4, (byte) encodedKeyLength};
        } else {
            // OCTET STRING tag plus length
            tagAndLength = new byte[]{4, (byte) encodedKeyLength};
        }
        return ByteUtils.concat(new byte[]{}, oid, tagAndLength);
    }
}
