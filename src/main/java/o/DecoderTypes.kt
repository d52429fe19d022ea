package o

// The two roles that o.LegacyDecoder joins (used only as types).

/** A decoder's description. */
interface DecoderSpec

/** A stage of a processing pipeline. */
interface PipelineStage
