package o;

public class CodecWrapper
{
    final Codec<?> codec;
    
    /**
     * No null check, so a null codec is stored as is.
     */
    private CodecWrapper(final Codec<?> codec) {
        this.codec = codec;
    }
    
    public static CodecWrapper of(final Codec<?> codec) {
        return new CodecWrapper(codec);
    }
}
