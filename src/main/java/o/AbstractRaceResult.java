/*
 * Abstract string collection that also carries a parent object, passed straight to
 * ParentedCollection.
 */
package o;

import java.util.Collection;

abstract class AbstractRaceResult<P> extends ParentedCollection<String, P> implements CollectionTypes.StringCollection<P> {
    protected AbstractRaceResult(P parent, Collection<? extends String> collection) {
        super(parent, collection);
    }
}
