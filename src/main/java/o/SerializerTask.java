/*
 * Callable that flushes the factory's read target, then saves the key, group and value into its
 * registry. It returns the result of save.
 */
package o;

import java.util.concurrent.Callable;

final class SerializerTask implements Callable
{
    final SerializerFactory factory;
    final String key;
    final String group;
    final String value;
    
    SerializerTask(final SerializerFactory factory, final String key, final String group, final String value) {
        this.factory = factory;
        this.key = key;
        this.group = group;
        this.value = value;
    }
    
    @Override
    public final Object call() {
        SerializerFactory.read(this.factory).flush();
        return SerializerFactory.read(this.factory).getRegistry().save(this.key, this.group, this.value);
    }
}
