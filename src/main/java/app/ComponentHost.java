/*
 * Supplies a Context plus the bean builder, creator, value serializer and node stringifier.
 */
package app;

import android.content.Context;

interface ComponentHost {
    // Abstract methods
    BeanBuilder getBeanBuilder();

    Context getContext();

    InstanceCreator getCreator();

    ValueSerializer getValueSerializer();

    NodeStringifier toNodeString();
}
