/*
 * Stand-in for hongyang's FlowLayout (com.zhy.view.flowlayout), which no registry serves: lays its
 * children out left to right in rows that wrap at its width, optionally showing only the first rows.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows always start at the left padding and the constructors read none of the library's own
 * attributes, so the library's tag_gravity setting has no effect here.
 */
public class FlowLayout extends ViewGroup {

    /** For each row, the index of its first child; filled by onMeasure. */
    private final List<Integer> rowStarts = new ArrayList<>();
    private int showCount = -1;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The number of rows all children take, whatever setShowCount limits. */
    public int getTotalRow() {
        return rowStarts.size();
    }

    /** Shows only the first rows; 0 or less shows all. */
    public void setShowCount(int rows) {
        showCount = rows;
        requestLayout();
    }

    private int shownRows() {
        return showCount > 0 ? Math.min(showCount, rowStarts.size()) : rowStarts.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        rowStarts.clear();
        List<Integer> rowHeights = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (rowStarts.isEmpty() || rowWidth + w > available) {
                if (!rowStarts.isEmpty()) {
                    rowHeights.add(rowHeight);
                }
                rowStarts.add(i);
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
            widest = Math.max(widest, rowWidth);
        }
        if (!rowStarts.isEmpty()) {
            rowHeights.add(rowHeight);
        }
        int height = 0;
        for (int row = 0; row < shownRows(); row++) {
            height += rowHeights.get(row);
        }
        int width = widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(
                resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height + getPaddingTop() + getPaddingBottom(),
                        getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int shownEnd = shownRows() < rowStarts.size() ? rowStarts.get(shownRows()) : getChildCount();
        int top = getPaddingTop();
        int row = 0;
        int left = getPaddingLeft();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i >= shownEnd) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            if (row + 1 < rowStarts.size() && i == rowStarts.get(row + 1)) {
                row++;
                top += rowHeight;
                left = getPaddingLeft();
                rowHeight = 0;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                    childTop + child.getMeasuredHeight());
            left = childLeft + child.getMeasuredWidth() + lp.rightMargin;
            rowHeight = Math.max(rowHeight,
                    child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
