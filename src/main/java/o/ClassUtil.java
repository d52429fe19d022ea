/*
 * Pairs a View, cast from the given stream object, with a checked flag and a counter starting
 * false and zero.
 */
package o;

import android.view.View;

public final class ClassUtil
{
    public final View view;
    public boolean checked;
    public int count;

    public ClassUtil(final ByteBufferBackedOutputStream byteBufferBackedOutputStream) {
        checked = false;
        count = 0;
        view = (View)byteBufferBackedOutputStream;
    }
}
