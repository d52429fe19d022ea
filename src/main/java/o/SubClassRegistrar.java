/*
 * Two-argument action that registers a default-built schema on the registry argument, paired with
 * a validator holding the stored context and the sink argument.
 */
package o;

public final class SubClassRegistrar implements BiConsumerAction {
	public final TypeContext context;
	
	public SubClassRegistrar(TypeContext context) {
		super();
		this.context = context;
	}
	
	@Override
	public final void accept(Object registryArg, Object sinkArg) {
		ResultRegistry registry = (ResultRegistry)registryArg;
		ResultSink reference = (ResultSink)sinkArg;
		SerializableSchema build = new SerializableSchema.Builder().build();
		TypeIdValidator validator = new TypeIdValidator(this.context, reference);
		registry.register(build, validator);
	}
}
