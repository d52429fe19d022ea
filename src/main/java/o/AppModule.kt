package o

/**
 * Holds one registry, filled once when the object is first accessed and shared by every caller.
 */
object AppModule : (EncodedFaceImageResult) -> Unit {

    private val result: EncodedFaceImageResult

    init {
        var registry = EncodedFaceImageResult(false)
        // The property is a val, so the registry is filled here and only assigned afterwards.
        // invoke must not read the field: its parameter shadows it.
        this.invoke(registry)

        // The field can be assigned only once, so getRegistry returns this same filled registry on
        // every call.
        result = registry
    }

    // Registers each definition as a singleton; modules created at start also keep the factory for eager creation.
    override fun invoke(result: EncodedFaceImageResult) {
        // Eight definitions are added to the given registry. Each is bound to the type named in
        // its options and built by the matching factory object.
        with(result) {
            val croatiaFactory = SingletonFactory(
                SignatureImageOptions(
                    SignatureImageResult.rootScopeQualifier(),
                    CroatiaReferenceParserResult::class,
                    null,
                    CroatiaReferenceParserFactory,
                    DpiOptionsUtils.Singleton,
                    emptyList()
                )
            )
            // The definition is written first, so an eager instance is always also reachable
            // through the registry.
            write(croatiaFactory)
            // The same flag applies to all eight definitions, so they are either all eager or all
            // lazy.
            if (createdAtStart) {
                eagerInstances.add(croatiaFactory)
            }
            Pair(this, croatiaFactory)

            val austriaFactory = SingletonFactory(
                SignatureImageOptions(
                    SignatureImageResult.rootScopeQualifier(),
                    AustriaReferenceParserApi::class,
                    null,
                    ReferenceParserResultFactory,
                    DpiOptionsUtils.Singleton,
                    emptyList()
                )
            )
            write(austriaFactory)
            if (createdAtStart) {
                eagerInstances.add(austriaFactory)
            }
            Pair(this, austriaFactory)

            val templateFactory = SingletonFactory(
                SignatureImageOptions(
                    SignatureImageResult.rootScopeQualifier(),
                    AustriaReferenceParserTemplateResult::class,
                    null,
                    ResourcesTemplateFactory,
                    DpiOptionsUtils.Singleton,
                    emptyList()
                )
            )
            write(templateFactory)
            if (createdAtStart) {
                eagerInstances.add(templateFactory)
            }
            Pair(this, templateFactory)

            val fieldFactory = SingletonFactory(
                SignatureImageOptions(
                    SignatureImageResult.rootScopeQualifier(),
                    Field::class,
                    null,
                    FieldFactory,
                    DpiOptionsUtils.Singleton,
                    emptyList()
                )
            )
            write(fieldFactory)
            if (createdAtStart) {
                eagerInstances.add(fieldFactory)
            }
            Pair(this, fieldFactory)

            val sessionFactory = SingletonFactory(
                SignatureImageOptions(
                    SignatureImageResult.rootScopeQualifier(),
                    ApplicationApi::class,
                    null,
                    SessionDataFactory,
                    DpiOptionsUtils.Singleton,
                    emptyList()
                )
            )
            write(sessionFactory)
            if (createdAtStart) {
                eagerInstances.add(sessionFactory)
            }
            Pair(this, sessionFactory)

            val accountTemplateFactory = SingletonFactory(
                SignatureImageOptions(
                    SignatureImageResult.rootScopeQualifier(),
                    BosniaAndHerzegovinaAccountParserTemplateResult::class,
                    null,
                    AccountParserTemplateFactory,
                    DpiOptionsUtils.Singleton,
                    emptyList()
                )
            )
            write(accountTemplateFactory)
            if (createdAtStart) {
                eagerInstances.add(accountTemplateFactory)
            }
            Pair(this, accountTemplateFactory)

            val unityFactory = SingletonFactory(
                SignatureImageOptions(
                    SignatureImageResult.rootScopeQualifier(),
                    UnityApi::class,
                    null,
                    UnityFactory,
                    DpiOptionsUtils.Singleton,
                    emptyList()
                )
            )
            write(unityFactory)
            if (createdAtStart) {
                eagerInstances.add(unityFactory)
            }
            Pair(this, unityFactory)

            val bosniaFactory = SingletonFactory(
                SignatureImageOptions(
                    SignatureImageResult.rootScopeQualifier(),
                    BosniaAndHerzegovinaAccountParserApi::class,
                    null,
                    BosniaReferenceParserFactory,
                    DpiOptionsUtils.Singleton,
                    emptyList()
                )
            )
            write(bosniaFactory)
            if (createdAtStart) {
                eagerInstances.add(bosniaFactory)
            }
            Pair(this, bosniaFactory)
        }
    }

    /**
     * Java callers reach this as a static method on AppModule.
     */
    @JvmStatic
    fun getRegistry(): EncodedFaceImageResult = result
}
