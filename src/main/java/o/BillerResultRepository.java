/*
 * Contract for a store of biller parser results, observed as a LiveData list and filled by
 * suspending load and save calls.
 */
package o;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BillerResultRepository {
    LiveData<List<AustraliaBillerParserResult>> observeItems();

    Object loadData(String str, Continuation<? super Unit> continuation);

    Object saveItems(List<AustraliaBillerParserResult> list, Continuation<? super Unit> continuation);
}
