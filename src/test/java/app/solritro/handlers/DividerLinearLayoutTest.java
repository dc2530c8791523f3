/*
 * Checks that DividerLinearLayout, with middle dividers, turns the divider into a left margin on
 * children. The measured margins show that a gone first child and the first visible child take
 * none, and the next visible child takes the divider's 4-pixel width.
 */
package app.solritro.handlers;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tab strip's divider layout reserves room before a child only after a visible one. */
@RunWith(RobolectricTestRunner.class)
public class DividerLinearLayoutTest {

    @Test
    public void dividersTakeMarginsOnlyAfterAVisibleChild() {
        DividerLinearLayout layout = new DividerLinearLayout(RuntimeEnvironment.getApplication(), 0);
        ShapeDrawable divider = new ShapeDrawable();
        // The intrinsic width 4 is the number the third child's margin assertion expects.
        divider.setIntrinsicWidth(4);
        divider.setIntrinsicHeight(4);
        layout.setDividerDrawable(divider);
        layout.showDividers = DividerLinearLayout.DIVIDER_MIDDLE;
        View gone = new View(layout.getContext());
        // A GONE first child must not count as a start of the row, so the next child is still the
        // first visible one.
        gone.setVisibility(View.GONE);
        View second = new View(layout.getContext());
        View third = new View(layout.getContext());
        layout.addView(gone, new LinearLayout.LayoutParams(10, 10));
        layout.addView(second, new LinearLayout.LayoutParams(10, 10));
        layout.addView(third, new LinearLayout.LayoutParams(10, 10));
        // The margins are read only after this measure pass (100 wide and 20 high, both EXACTLY),
        // so this pass is where the layout is expected to set them.
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        assertEquals(0, ((LinearLayout.LayoutParams) second.getLayoutParams()).leftMargin);
        // Only third follows a visible child, so only it gets leftMargin 4. Its rightMargin stays
        // 0 because no divider comes after it.
        assertEquals(4, ((LinearLayout.LayoutParams) third.getLayoutParams()).leftMargin);
        assertEquals(0, ((LinearLayout.LayoutParams) third.getLayoutParams()).rightMargin);
    }
}
