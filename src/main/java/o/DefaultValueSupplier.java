/*
 * Singleton supplier; get returns whatever AlwaysHandledTaskWrapper.create yields on each call,
 * and the private constructor keeps INSTANCE the only instance.
 */
package o;

public final class DefaultValueSupplier implements ValueSupplier {
	public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();
	
	private DefaultValueSupplier() {
		super();
	}
	
	@Override
	public final Object get() {
		WrapperFactory factory = ObjectIdWriterHolder.writer;
		AlwaysHandledTaskWrapper alwaysHandledTaskWrapper = AlwaysHandledTaskWrapper.create();
		return alwaysHandledTaskWrapper;
	}
}
