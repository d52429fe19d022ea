package o;

public class CodecHolder
{
    final Codec<?> codec;
    
    /**
     * No null check, so a null codec is stored as is.
     */
    private CodecHolder(final Codec<?> codec) {
        this.codec = codec;
    }
    
    public static CodecHolder of(final Codec<?> codec) {
        return new CodecHolder(codec);
    }
}
