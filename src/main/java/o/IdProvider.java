/*
 * Returns a list of integer ids for a given boolean flag.
 */
package o;

import java.util.List;

public interface IdProvider {
    List<Integer> listIds(boolean z);
}
