/*
 * Keeps an ordered list of transcoders, each tagged with the source and result class it handles,
 * and finds them by class assignability. Lookup and path queries both take a shortcut when the
 * source is already assignable to the result. Every method synchronizes on the registry, so
 * registration and lookup may run on different threads.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class TranscoderRegistry {
    private final List<Entry<?, ?>> transcoders = new ArrayList();

    static final class Entry<Z, R> {
        final Class<Z> sourceClass;
        final Class<R> resultClass;
        final Transcoder<Z, R> factory;

        Entry(Class<Z> sourceClass, Class<R> resultClass, Transcoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.resultClass = resultClass;
            this.factory = transcoder;
        }
    }

    public final <Z, R> void register(Class<Z> sourceClass, Class<R> resultClass, Transcoder<Z, R> transcoder) {
        synchronized (this) {
            // Entries are appended and never replaced, so an earlier registration that also
            // matches keeps winning in getTranscoder.
            this.transcoders.add(new Entry(sourceClass, resultClass, transcoder));
        }
    }

    public final <Z, R> Transcoder<Z, R> getTranscoder(Class<Z> sourceClass, Class<R> resultClass) {
        synchronized (this) {
            // No conversion is needed when the source already is a result, e.g. Integer to Number,
            // so the identity transcoder is returned.
            if (resultClass.isAssignableFrom(sourceClass)) {
                Transcoder<Z, R> identity = IdentityTranscoder.get();
                return identity;
            }
            for (Entry next : this.transcoders) {
                // An entry matches when it accepts a supertype of the requested source and
                // produces a subtype of the requested result, e.g. an Object-to-String entry
                // serves an Integer-to-CharSequence request; the first match in registration order
                // is returned.
                if (next.sourceClass.isAssignableFrom(sourceClass) && resultClass.isAssignableFrom(next.resultClass)) {
                    Transcoder<Z, R> transcoder = next.factory;
                    return transcoder;
                }
            }
            StringBuilder sb = new StringBuilder();
            sb.append("No transcoder registered to transcode from ");
            sb.append(sourceClass);
            sb.append(" to ");
            sb.append(resultClass);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Adds the requested result class once per matching entry, or once for a direct assignment, so
     * the list is empty exactly where getTranscoder would throw.
     */
    public final <Z, R> List<Class<R>> getTranscodePaths(Class<Z> sourceClass, Class<R> resultClass) {
        List<Class<R>> list;
        synchronized (this) {
            ArrayList arrayList = new ArrayList();
            if (resultClass.isAssignableFrom(sourceClass)) {
                arrayList.add(resultClass);
            } else {
                for (Entry next : this.transcoders) {
                    if (next.sourceClass.isAssignableFrom(sourceClass) && resultClass.isAssignableFrom(next.resultClass)) {
                        arrayList.add(resultClass);
                    }
                }
            }
            list = arrayList;
        }
        return list;
    }
}
