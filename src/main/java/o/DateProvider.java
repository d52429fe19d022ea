/*
 * Single-method interface that supplies a Date on demand.
 */
package o;

import java.util.Date;

public interface DateProvider
{
    Date getDate();
}
