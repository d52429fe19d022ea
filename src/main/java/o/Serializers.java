/*
 * Runnable that, when run, stores an entry under methodName in the store returned by
 * SerializerFactory.get(factory): null when name is null, otherwise a new IteratorSerializer built
 * from value, name and timeout.
 */
package o;

final class Serializers implements Runnable {
	final SerializerFactory factory;
	final String name;
	final String methodName;
	final String value;
	final long timeout;

	@Override
	public final void run() {
		String s = name;
		if (s == null) {
			SerializerFactory.get(factory).put(methodName, (IteratorSerializer) null);
			return;
		}
		IteratorSerializer serializer = new IteratorSerializer(value, name, timeout);
		SerializerFactory.get(factory).put(methodName, serializer);
	}

	/**
	 * Argument order differs from field order: s becomes name, s1 methodName, s2 value.
	 */
	Serializers(SerializerFactory factory, String s, String s1, String s2, long l) {
		this.factory = factory;
		name = s;
		methodName = s1;
		value = s2;
		timeout = l;
	}
}
