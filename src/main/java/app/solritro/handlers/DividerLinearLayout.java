/*
 * Draws a divider drawable between the visible children of a LinearLayout in either orientation.
 * While measuring, it makes room by writing the divider's size into each child's margin. The
 * divider, show mode and padding come from the theme through the default style given to the
 * constructor. In onDraw, vertical layouts get horizontal bands and horizontal layouts get
 * vertical ones, at the gaps hasDividerBeforeChild allows.
 */
package app.solritro.handlers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

public class DividerLinearLayout extends LinearLayout {
	
	/**
	 * These are flag values for showDividers; hasDividerBeforeChild tests the value 2, which is
	 * DIVIDER_MIDDLE.
	 */
	public static final int DIVIDER_NONE = 0;
	public static final int DIVIDER_BEGINNING = 1;
	public static final int DIVIDER_MIDDLE = 2;
	/**
	 * Order matters, because the constructor reads index 0 as the drawable, 1 as the show mode and
	 * 2 as the padding.
	 */
	public static final int[] ATTRS = { 
		android.R.attr.divider, android.R.attr.showDividers,
		android.R.attr.dividerPadding
	};
	
	/**
	 * A null drawable means no dividers: onDraw skips them and the view is marked will-not-draw.
	 */
	public Drawable dividerDrawable;
	
	/**
	 * These hold the drawable's intrinsic size, or 0 with no drawable; the width is used in
	 * horizontal layouts and the height in vertical ones.
	 */
	public int dividerWidth;
	public int dividerHeight;
	public int showDividers;
	/**
	 * This inset, in pixels, is taken off both ends of every divider along the cross axis.
	 */
	public int dividerPadding;

	public DividerLinearLayout(Context context, int defStyleAttr) {
		super(context);
		// With a null AttributeSet, values come only from defStyleAttr's style and the theme;
		// undefined ones give no drawable, padding 0 and mode 0.
		TypedArray array = context.obtainStyledAttributes(null, ATTRS, defStyleAttr, 0);
		// The setter also fills the width, height and will-not-draw flag; a null drawable returns
		// early because the field is still null.
		this.setDividerDrawable(array.getDrawable(0));
		this.dividerPadding = array.getDimensionPixelSize(2, 0);
		this.showDividers = array.getInteger(1, 0);
		array.recycle();
	}

	/**
	 * For each visible child preceded by a divider, draws it at the left edge of the child's
	 * margin box. For example, a child at left 40 with leftMargin 10 (a 10-pixel divider) gets a
	 * divider from x=30 to 40, exactly in the reserved margin.
	 */
	private void drawVerticalDividers(Canvas canvas) {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			// GONE children take no space and get no divider, while INVISIBLE ones still do.
			if ((child != null) && (child.getVisibility() != View.GONE)
					&& hasDividerBeforeChild(i)) {
				LayoutParams lp = (LayoutParams) child
						.getLayoutParams();
				drawVerticalDivider(canvas, child.getLeft() - lp.leftMargin);
			}
		}
		if (hasDividerBeforeChild(count)) {
			View child = getChildAt(count - 1);
			int right = 0;
			if (child == null) {
				right = getWidth() - getPaddingRight() - dividerWidth;
			} else {
				right = child.getRight();
			}
			drawVerticalDivider(canvas, right);
		}
	}

	/**
	 * Works like drawVerticalDividers on the vertical axis; for example, a child top of 100 with
	 * topMargin 2 gives a band from y=98 to 100.
	 */
	private void drawHorizontalDividers(Canvas canvas) {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			if ((child != null) && (child.getVisibility() != View.GONE)
					&& hasDividerBeforeChild(i)) {
				LayoutParams lp = (LayoutParams) child
						.getLayoutParams();
				drawHorizontalDivider(canvas, child.getTop() - lp.topMargin);
			}
		}
		if (hasDividerBeforeChild(count)) {
			View child = getChildAt(count - 1);
			int bottom = 0;
			if (child == null) {
				bottom = getHeight() - getPaddingBottom() - this.dividerHeight;
			} else {
				bottom = child.getBottom();
			}
			drawHorizontalDivider(canvas, bottom);
		}
	}
	
	/**
	 * Before each child is measured, this writes the divider size into its margin on the layout
	 * axis. The superclass then leaves a gap exactly where onDraw paints.
	 */
	@Override
	public void measureChildWithMargins(View child, int parentWidthMeasureSpec, 
	int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
		int index = indexOfChild(child);
		int orientation = getOrientation();
		LayoutParams params = (LayoutParams) child.getLayoutParams();
		
		// Reserve room for the divider in the child's margins
		if (hasDividerBeforeChild(index)) {
			// Orientation 1 is LinearLayout.VERTICAL. The divider size replaces any margin the
			// child already had on that side.
			if (orientation == 1)
				params.topMargin = this.dividerHeight;
			else
				params.leftMargin = this.dividerWidth;
		}
		
		int childCount = getChildCount();
		if ((index == (childCount - 1)) && 
		hasDividerBeforeChild(childCount)) {
			if (orientation == 1)
				params.bottomMargin = this.dividerHeight;
			else
				params.rightMargin = this.dividerWidth;
		}
		
		// Runs last so the superclass measures with the updated margins.
		super.measureChildWithMargins(child, parentWidthMeasureSpec, 
		widthUsed, parentHeightMeasureSpec, heightUsed);
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		// Dividers are painted before super.onDraw; children are drawn later in dispatchDraw, so
		// they sit above them.
		if (this.dividerDrawable != null) {
			if (getOrientation() == 1) {
				drawHorizontalDividers(canvas);
			} else {
				drawVerticalDividers(canvas);
			}
		}
		super.onDraw(canvas);
	}
	
	@Override
	public void setDividerDrawable(Drawable drawable) {
		// Passing the same drawable changes nothing and requests no relayout.
		if (drawable == this.dividerDrawable) {
			return;
		}
		this.dividerDrawable = drawable;
		if (drawable != null) {
			this.dividerWidth = drawable.getIntrinsicWidth();
			this.dividerHeight = drawable.getIntrinsicHeight();
		} else {
			this.dividerWidth = 0;
			this.dividerHeight = 0;
		}
		// A ViewGroup skips onDraw while will-not-draw is set, so drawing is enabled only when a
		// drawable exists.
		setWillNotDraw(drawable == null);
		// Relayout is needed because the divider size feeds the margins set during measuring.
		requestLayout();
	}
	
	/**
	 * Spans the width inside the horizontal padding, less dividerPadding at each end; for example,
	 * width 300, side padding 8 and dividerPadding 4 give x from 12 to 288, dividerHeight tall.
	 */
	private void drawHorizontalDivider(Canvas canvas, int top) {
		this.dividerDrawable.setBounds(getPaddingLeft() + this.dividerPadding,
				top, getWidth() - getPaddingRight() - this.dividerPadding, top
						+ dividerHeight);
		this.dividerDrawable.draw(canvas);
	}

	/**
	 * Spans from left to left plus dividerWidth, and covers the height inside the vertical
	 * padding, less dividerPadding at each end.
	 */
	private void drawVerticalDivider(Canvas canvas, int left) {
		this.dividerDrawable.setBounds(left, getPaddingTop()
				+ this.dividerPadding, left + this.dividerWidth, getHeight()
				- getPaddingBottom() - this.dividerPadding);
		this.dividerDrawable.draw(canvas);
	}
	
	/**
	 * Index 0 and the child count give false. Any other index needs flag 2 and at least one
	 * earlier child that is not GONE. For example, with children A (GONE), B and C and flag 2 set,
	 * index 1 is false and index 2 is true.
	 */
	private boolean hasDividerBeforeChild(int childIndex) {
		if (childIndex == 0 || childIndex == getChildCount())
			return false;
		else if ((this.showDividers & 2) != 0) { 
			for (int i = childIndex - 1; i >= 0; i--) {
				if (getChildAt(i).getVisibility() != View.GONE) {
					return true;
				}
			}
		}
		return false;
	}
}
