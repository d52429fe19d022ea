/*
 * Result codes that pair an integer with a description string, produced by StringCodec.decode when
 * the enum loads. 200 is the only success code, and every other code is negative. The constructor
 * builds the status message from the code alone, so all the error constants end up with the same
 * message.
 */
package o;

public enum ResultCode {
    OK(200, ""),
    KO_JSON_PARSER(
            -1000,
            StringCodec.decode("751A3F1635104509223F5A2E521337550D5226265224023F356843505A534844575256112F2000175405370618530D")
    ),
    KO_PERMISSION_NOT_GRANTED(
            -1030,
            StringCodec.decode("651B280B6740501A3D2540335C5C2A100048206315320225302D55")
    ),
    KO_RESOURCE_NOT_FOUND(
            -3000,
            StringCodec.decode("620D3E163242560D70225C3415552B450043")
    ),
    KO_GENERIC_ERROR(
            -6000,
            StringCodec.decode("772D033C15797648151E610F67")
    ),
    KO_CRYPTO_ERROR(
            -6003,
            StringCodec.decode("640028593^4e7013E2B13254D5021550A5474371A254326353058585B4C014D445955593D72001C54536746")
    );

    public final int code;
    public final String message;
    public final String description;

    ResultCode(int code, String description) {
        // The status text depends only on whether the code is the success code
        String enc = "7F23";
        // Any code other than 200 selects the second hex input, so OK gets one message and all
        // five error constants share the other.
        if (code != 200) {
            enc = "7B27";
        }
        // The hex is turned into bytes and then unscrambled before it becomes the message string.
        // This runs once per constant, when the enum class initializes.
        byte[] bytes = StringCodec.fromHex(enc);
        this.message = new String(StringCodec.unscramble(bytes));
        this.code = code;
        this.description = description;
    }
}
