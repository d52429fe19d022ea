package common;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import hr.telleza.android.jimba.mUCI.sk.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {
    @Test
    public void childrenThatPassTheEndStartANewRowAndGoneOnesTakeNone() {
        FlowLayout layout = new FlowLayout(RuntimeEnvironment.getApplication());
        View[] children = new View[4];
        for (int i = 0; i < children.length; i++) {
            children[i] = new View(layout.getContext());
            layout.addView(children[i], new ViewGroup.MarginLayoutParams(100, 40));
        }
        children[2].setVisibility(View.GONE);

        layout.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 250, layout.getMeasuredHeight());

        assertEquals(80, layout.getMeasuredHeight());
        assertEquals(2, layout.getRowCount());
        assertEquals(100, children[1].getLeft());
        assertEquals(0, children[3].getLeft());
        assertEquals(40, children[3].getTop());
        assertEquals(-1, children[2].getTag(R.id.row_index_key));
        assertEquals(1, children[3].getTag(R.id.row_index_key));
    }
}
