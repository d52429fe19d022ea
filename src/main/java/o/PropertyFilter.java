/*
 * Callable that ensures the factory's handler is initialized, then returns the result of querying
 * its store with the three strings in constructor order.
 */
package o;

import java.util.concurrent.Callable;

final class PropertyFilter implements Callable {
    final SerializerFactory factory;
    final String first;

    final String second;
    final String third;

    @Override
    public final Object call() {
        SerializerFactory.getHandler(this.factory)
                .ensureInitialized();
        // The handler is fetched again from the factory rather than reused from the previous
        // statement.
        return SerializerFactory.getHandler(this.factory).getStore()
                .query(this.first, this.second, this.third);
    }

    PropertyFilter(SerializerFactory serializerFactory, String str, String str2, String str3) {
        this.factory = serializerFactory;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }
}
