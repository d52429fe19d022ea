/*
 * A map-backed record that offers typed lookup by key and two date accessors.
 */
package o;

import java.util.Date;
import java.util.Map;

public interface PassportData extends Map<String, Object>, DataRecord {
   <T> T getAs(String key, Class<T> type);

   Date getExpiryDate();

   Date getDate();
}
