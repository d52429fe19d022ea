/*
 * Runnable that captures a host and four arguments and passes them to the host's dispatch when it
 * runs, which lets the call be deferred or posted elsewhere.
 */
package o;

final class BeanAsArraySerializer implements Runnable {
    final SerializerHost host;
    final String name;
    final String key;
    final Object value;
    final long id;

    @Override
    public final void run() {
        host.dispatch(name, key, value, id);
    }

    BeanAsArraySerializer(SerializerHost host, String name, String key, Object value, long id) {
        this.host = host;
        this.name = name;
        this.key = key;
        this.value = value;
        this.id = id;
    }
}
