/*
 * Hands out one shared instance in normal runs but a fresh instance per call during Surefire test
 * runs.
 */
package o;

public final class PreallocatedException extends NoStackTraceException
{

    public static PreallocatedException getInstance()
    {
        if (IS_TEST_RUN)
        {
            return new PreallocatedException();
        } else
        {
            return PreallocatedException.INSTANCE;
        }
    }

    private PreallocatedException()
    {
    }

    private static final PreallocatedException INSTANCE = new PreallocatedException();

}
