/*
 * A builder type that passes itself to KeyHolderBuilder as its own self type.
 */
package support;

import java.security.Key;

public interface DocumentNumberExtractor<K extends Key, J extends KeyHolder<K>> extends KeyHolderBuilder<K, J, DocumentNumberExtractor<K, J>> {


}
