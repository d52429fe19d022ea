/*
 * Parcelable contract for a search filter entry that exposes a typed value, title, selected ids
 * and id ranges, completeness, count and a view.
 */
package o;

import android.os.Parcelable;
import android.view.View;

import java.util.Collection;

import common.ValuePair;

public interface SearchItem<S> extends Parcelable {

    S getValue();

    String getTitle();

    Collection<Long> getSelectedValues();

    Collection<ValuePair<Long, Long>> getSelectedRanges();

    boolean isComplete();

    int getCount();

    View getView();
}
