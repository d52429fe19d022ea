/*
 * Tracks a span's start and end, a pending start/end pair, and minimum/maximum bounds. The value
 * 0x80000000 (Integer.MIN_VALUE) means unset and leaves the matching field unchanged. setPending
 * records the pending pair and raises the pending flag, while setFinal clears that flag and fixes
 * start and end. Both calls rewrite minimum and maximum, so those always hold whichever call came
 * last.
 */
package o;

final class SpanTracker
{

    SpanTracker()
    {
        minimum = 0;
        maximum = 0;
        pendingStart = 0x80000000;
        pendingEnd = 0x80000000;
        start = 0;
        end = 0;
        reversed = false;
        pending = false;
    }

    public final void setPending(int i, int j)
    {
        pendingStart = i;
        pendingEnd = j;
        pending = true;
        // When reversed, the roles swap: setPending(10, 20) gives minimum 20 and maximum 10, while
        // unreversed it gives minimum 10 and maximum 20.
        if (reversed)
        {
            if (j != 0x80000000)
            {
                minimum = j;
            }
            if (i != 0x80000000)
            {
                maximum = i;
            }
        } else
        {
            if (i != 0x80000000)
            {
                minimum = i;
            }
            if (j != 0x80000000)
            {
                maximum = j;
                return;
            }
        }
    }

    public final void setFinal(int i, int j)
    {
        // Neither reversed nor the stored pending values are consulted here; each given value
        // becomes both the endpoint and its bound.
        pending = false;
        if (i != 0x80000000)
        {
            start = i;
            minimum = start;
        }
        if (j != 0x80000000)
        {
            end = j;
            maximum = end;
        }
    }

    int end;
    int maximum;
    int minimum;
    int pendingEnd;
    int pendingStart;
    boolean pending;
    boolean reversed;
    int start;
}
