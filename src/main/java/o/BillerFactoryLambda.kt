package o

internal object BillerFactoryLambda : (FaceImageResult, EncodedCombinedFullDocumentImageResult) -> billerCodeNativeGet {

    /**
     * Each of the five dependencies is resolved by class with null arguments; a cast throws
     * ClassCastException if the registry returns another type.
     */
    override fun invoke(
        registry: FaceImageResult,
        receiver: EncodedCombinedFullDocumentImageResult
    ): billerCodeNativeGet = AustraliaBillerParser1(
        registry.write(populateSessionApplicationData::class, null, null) as populateSessionApplicationData,
        registry.write(accountNativeGet::class, null, null) as accountNativeGet,
        registry.write(AustriaReferenceParserTemplateResult::class, null, null) as AustriaReferenceParserTemplateResult,
        registry.write(
            BosniaAndHerzegovinaAccountParserTemplateResult::class,
            null,
            null
        ) as BosniaAndHerzegovinaAccountParserTemplateResult,
        registry.write(Field::class, null, null) as Field
    )
}
