package o

/** A token's HMAC key as storeHMAC sends it: its type, the token it belongs to, the secret (hex or Base64). */
class EncodedImage(val type: String, val keyName: String, val secret: String)
