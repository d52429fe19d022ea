/*
 * Adapts BaseFeature, built with two null arguments, to the Feature interface. The name,
 * readiness, logger and configure methods throw UninitializedPropertyAccessException, with an
 * empty property name in the message. setListener only stores its callback, and no shown method
 * reads the stored listener or the dependency provider.
 */
package app

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Only [setListener] works; every other member fails because its backing state is never initialized.
 */
class ModelFeature<MODEL : FeatureModel> protected constructor() : BaseFeature<MODEL>(null, null), Feature {
    /**
     * Never assigned anywhere in this class.
     */
    private lateinit var dependencyProvider: Function0<FeatureDependency>
    private lateinit var listener: Function2<String, EventContext, Unit>

    override fun name(): String {
        throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
    }

    override fun isEnabled(): Boolean {
        throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
    }

    override fun isReady(): Boolean {
        throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
    }

    override fun wrapLogger(logger: AnalyticsEventLogger): AnalyticsEventLogger {
        throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
    }

    override fun configure(enabled: Boolean, names: Array<String>) {
        throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
    }

    /**
     * Each call replaces the previously stored listener.
     */
    override fun setListener(listener: Function2<String, EventContext, Unit>) {
        this.listener = listener
    }
}
