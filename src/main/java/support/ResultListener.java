/*
 * Generic callback that receives a single result of type TResult.
 */
package support;

public interface ResultListener<TResult> {
    void onResult(TResult result);
}
