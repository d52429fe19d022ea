/*
 * Defers work for one target and key: when run, it fetches an object from the stored factory and
 * calls it.
 */
package o;

final class SerializerCache implements Runnable {
    final SerializerFactory factory;
    final Target target;
    final String key;

    SerializerCache(SerializerFactory factory, Target target, String s) {
        super();
        this.factory = factory;
        this.target = target;
        this.key = s;
    }

    @Override
    public final void run() {
        // prepare is called before process on each run.
        o.SerializerFactory.read(this.factory).prepare();
        o.SerializerFactory.read(this.factory).process(this.target, this.key);
    }
}
