/*
 * Key document whose converted key is a javax.crypto SecretKey.
 */
package core;

import javax.crypto.SecretKey;

public interface SecretKeyDocument extends KeyDocument<SecretKey> {
}
