/*
 * Callback that receives a RegexParserResult through its single method.
 */
package o;

public interface ParseResultCallback
{
    void onResult(final RegexParserResult result);
}
