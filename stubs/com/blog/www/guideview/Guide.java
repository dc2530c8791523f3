/*
 * Stand-in for GuideView's Guide (com.blog.www.guideview), which no registry serves: an overlay on
 * the activity's content that dims the screen around the target, shows the components beside it
 * and goes away on a tap.
 */
package com.blog.www.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {

    private final GuideBuilder builder;
    private boolean shouldCheckLocInWindow = true;
    private ViewGroup parent;
    private MaskView mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /** True (the default) shows the guide only while the target is on screen. */
    public void setShouldCheckLocInWindow(boolean check) {
        shouldCheckLocInWindow = check;
    }

    public void show(Activity activity) {
        if (mask != null || builder.targetView == null) {
            return;
        }
        if (shouldCheckLocInWindow && !builder.targetView.getGlobalVisibleRect(new Rect())) {
            return;
        }
        parent = (ViewGroup) activity.findViewById(android.R.id.content);
        mask = new MaskView(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            mask.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        parent.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    public void dismiss() {
        if (mask == null) {
            return;
        }
        parent.removeView(mask);
        mask = null;
        parent = null;
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }

    /** Its children are the components' views, in the order of builder.components. */
    private final class MaskView extends FrameLayout implements View.OnClickListener {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF target = new RectF();

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            setOnClickListener(this);
            paint.setColor(Color.argb(builder.alpha, 0, 0, 0));
        }

        private void locateTarget() {
            int[] own = new int[2];
            int[] other = new int[2];
            getLocationInWindow(own);
            builder.targetView.getLocationInWindow(other);
            float left = other[0] - own[0];
            float top = other[1] - own[1];
            target.set(left, top, left + builder.targetView.getWidth(),
                    top + builder.targetView.getHeight());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            locateTarget();
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component component = builder.components.get(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float x;
                float y;
                switch (component.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = target.left - w;
                        y = fit(component.getFitPosition(), target.top, target.bottom, h);
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = target.right;
                        y = fit(component.getFitPosition(), target.top, target.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fit(component.getFitPosition(), target.left, target.right, w);
                        y = target.top - h;
                        break;
                    case Component.ANCHOR_BOTTOM:
                        x = fit(component.getFitPosition(), target.left, target.right, w);
                        y = target.bottom;
                        break;
                    default:
                        x = fit(component.getFitPosition(), target.left, target.right, w);
                        y = target.centerY() - h / 2f;
                        break;
                }
                int left = Math.round(x + component.getXOffset() * density);
                int top = Math.round(y + component.getYOffset() * density);
                child.layout(left, top, left + w, top + h);
            }
        }

        private float fit(int fitPosition, float start, float end, int size) {
            if (fitPosition == Component.FIT_START) {
                return start;
            }
            if (fitPosition == Component.FIT_END) {
                return end - size;
            }
            return (start + end - size) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            locateTarget();
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!builder.overlayTarget) {
                if (builder.graphStyle == Component.CIRCLE) {
                    path.addCircle(target.centerX(), target.centerY(),
                            Math.max(target.width(), target.height()) / 2f, Path.Direction.CW);
                } else {
                    float radius = 8 * getResources().getDisplayMetrics().density;
                    path.addRoundRect(target, radius, radius, Path.Direction.CW);
                }
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (builder.outsideTouchable && event.getAction() == MotionEvent.ACTION_DOWN
                    && !target.contains(event.getX(), event.getY())) {
                dismiss();
                return false;
            }
            return super.onTouchEvent(event);
        }

        @Override
        public void onClick(View v) {
            dismiss();
        }
    }
}
