package o;

/**
 * The legacy decoder contract.
 */
public interface LegacyDecoder
        extends DecoderSpec, PipelineStage {
}
