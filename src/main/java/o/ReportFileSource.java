/*
 * Source of report files: the Continuation-taking methods follow Kotlin's suspend convention and
 * return Object, while getFileBytes reads one file's bytes synchronously by path.
 */
package o;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ReportFileSource   {
  Object getFiles(Continuation<? super List<? extends rpc.DataItem>> continuation);
  byte[] getFileBytes(String filePath);
  Object getFinalizedFiles(Continuation<? super List<? extends rpc.DataItem>> continuation);
  Object markFinalized(boolean finalized, Continuation<? super Boolean> continuation);
  Object clear(Continuation<? super Unit> continuation);
}
