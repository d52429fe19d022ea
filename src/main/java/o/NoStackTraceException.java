/*
 * Base for checked exceptions that never capture a stack trace, since fillInStackTrace returns
 * null. IS_TEST_RUN is true only when the surefire.test.class.path system property is set, so
 * subclasses can act differently under Surefire test runs.
 */
package o;

public abstract class NoStackTraceException extends Exception
{

    protected static final boolean IS_TEST_RUN;

    NoStackTraceException()
    {
    }

    @Override
    public final Throwable fillInStackTrace()
    {
        return null;
    }

    static 
    {
        String s = System.getProperty("surefire.test.class.path");
        boolean flag;
        if (s != null)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        IS_TEST_RUN = flag;
    }
}
