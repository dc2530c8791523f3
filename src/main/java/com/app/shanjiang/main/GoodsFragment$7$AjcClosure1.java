package com.app.shanjiang.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import app.callbacks.GoodsUserPreferenceClickListener;

/**
 * The around-closure of the home page's preference-button click: when the trace aspect proceeds,
 * it runs the click body with the state {listener, view, join point}.
 */
public class GoodsFragment$7$AjcClosure1 extends AroundClosure {

    public GoodsFragment$7$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        GoodsUserPreferenceClickListener.onClickBody((GoodsUserPreferenceClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
