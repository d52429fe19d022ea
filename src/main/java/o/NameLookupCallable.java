/*
 * Callable that, for one name, adds the results of the name DAO's getNames to the list the caller
 * supplied, then returns the record DAO's result for that name. The list is filled as a side
 * effect, so callers should read it only after call has completed.
 */
package o;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NameLookupCallable implements Callable {
    public final Processor owner;
    public final ArrayList names;
    public final String name;

    public NameLookupCallable(Processor processor, ArrayList arrayList, String str) {
        this.owner = processor;
        this.names = arrayList;
        this.name = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Processor processor = this.owner;
        AbstractCollection collection = this.names;
        String str = this.name;
        collection.addAll(processor.database.nameDao().getNames(str));
        return processor.database.recordDao().get(str);
    }
}
