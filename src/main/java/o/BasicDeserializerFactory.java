/*
 * Package-private immutable holder that groups a Context with a write ValueInstantiator and a read
 * ValueInstantiator. It only stores the three references set in its constructor and has no
 * behaviour of its own.
 */
package o;

import android.content.Context;

final class BasicDeserializerFactory {
    final Context context;
    final ValueInstantiator writeInstantiator;
    final ValueInstantiator readInstantiator;

    @Marked
    BasicDeserializerFactory(Context context,
                               ValueInstantiator writeInstantiator,
                               ValueInstantiator readInstantiator) {
        this.context = context;
        this.writeInstantiator = writeInstantiator;
        this.readInstantiator = readInstantiator;
    }
}
