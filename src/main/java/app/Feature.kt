package app

import kotlin.jvm.functions.Function2

/** The analytics logger of app's features is o's. */
typealias AnalyticsEventLogger = o.AnalyticsEventLogger

/** The model a feature works on. */
interface FeatureModel

/** What a feature is given by its dependency provider. */
interface FeatureDependency

/** The context a feature's event is reported with. */
interface EventContext

/** An analytics feature: its name, state, logger wrapping, configuration and event listener. */
interface Feature {
    fun name(): String
    fun isEnabled(): Boolean
    fun isReady(): Boolean
    fun wrapLogger(logger: AnalyticsEventLogger): AnalyticsEventLogger
    fun configure(enabled: Boolean, names: Array<String>)
    fun setListener(listener: Function2<String, EventContext, Unit>)
}

/** Base of the features on a model; holds what it is given. */
abstract class BaseFeature<MODEL : FeatureModel>(val dependencies: Any?, val model: MODEL?)
