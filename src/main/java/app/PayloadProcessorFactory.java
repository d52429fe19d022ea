/*
 * Creates a new PayloadProcessor on every get() call. It fetches the executor, error reporter,
 * deserializer and string decoder from their sources at that moment rather than at construction,
 * so each processor gets whatever each source supplies then.
 */
package app;

import java.util.concurrent.Executor;

public final class PayloadProcessorFactory implements InstanceFactory<PayloadProcessor> {
    
    private final InstanceSource<Executor> executorSource;
    
    private final InstanceSource<StringDecoder> stringSource;
    
    private final InstanceSource<ErrorReporter> exceptionSource;
    
    private final InstanceSource<PayloadDeserializer> deserializerSource;
    
    public PayloadProcessorFactory(
            final InstanceSource<Executor> executorSource,
            final InstanceSource<ErrorReporter> exceptionSource,
            final InstanceSource<PayloadDeserializer> deserializerSource,
            final InstanceSource<StringDecoder> stringSource) {
        this.executorSource = executorSource;
        this.exceptionSource = exceptionSource;
        this.deserializerSource = deserializerSource;
        this.stringSource = stringSource;
    }

    @Override
    public final Object get() {
        // Argument order follows the constructor's parameter order, not the order the fields are
        // declared in.
        return new PayloadProcessor(executorSource.get(), exceptionSource.get(), deserializerSource.get(), stringSource.get());
    }
}
