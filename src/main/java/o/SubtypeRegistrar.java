/*
 * When enabled, registers the source's current entry on the registry argument, paired with a
 * callback that completes or fails the sink argument from the settings status. Nothing is
 * registered when disabled or when the source has no entry.
 */
package o;

public final class SubtypeRegistrar extends TypeResolver {
	final TypeContext context;
	final ReaderSource source;
	
	public SubtypeRegistrar(TypeContext context, ReaderSource source) {
		super();
		this.context = context;
		this.source = source;
	}
	
	@Override
	public final void accept(Object registryArg, Object sinkArg) {
		ResultRegistry registry = (ResultRegistry)registryArg;
		ResultSink reference = (ResultSink)sinkArg;
		if (isEnabled()) {
			TypeContext mContext = this.context;
			ResultSink mSink = reference;
			BaseTypeCallback baseTypeCallback = new BaseTypeCallback(mContext, mSink);
			ReaderSource.Entry readerEntry = this.source.getEntry();
			if (readerEntry != null) {
				registry.register(readerEntry, baseTypeCallback);
			}
		}
	}
}
