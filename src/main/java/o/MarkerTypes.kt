package o

// Types that the own-code interfaces below name only as types (gaps, written empty):
// Described and Introspectable (o.BeanDescription), FactoryConfig and FactoryProduct (o.ContextualFactory),
// ChainLink and ParentAccess (o.ChainedSource), InternCache and CanonicalizerContext
// (o.CharsToNameCanonicalizerBucket), StateSnapshot (o.CloneableState), Codec (o.CodecWrapper).

interface Described

interface Introspectable

interface FactoryConfig

interface FactoryProduct

interface ChainLink<E, L>

interface ParentAccess<P>

interface InternCache

interface CanonicalizerContext

interface StateSnapshot

interface Codec<T>

// Types of o.BasicDeserializerFactory1 (Sinks.Sink, BeanHolder), o.ActivityHost (HostItem, ItemHost) and
// o.BeanDeserializer (Target; o.ActivityItemReader reads the target's host).

interface Sinks {
    interface Sink
}

interface BeanHolder

interface HostItem

interface ItemHost<T>

interface Target {
    val host: Any?
}
