// Stand-in for PageAspect of the company's statistics library (com.analysis.statistics, not
// served): at the hand-woven startActivity/finish join points, the page being left is recorded,
// naming the activity the Intent starts, and it becomes the last page code of the next one.
package com.analysis.statistics.aop.aspect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.analysis.statistics.AnalysisManager;
import com.analysis.statistics.activity.AnalysisActivity;
import com.analysis.statistics.fragment.AnalysisFragment;

import org.aspectj.lang.JoinPoint;

public class PageAspect {

    private static final PageAspect INSTANCE = new PageAspect();

    public static PageAspect aspectOf() {
        return INSTANCE;
    }

    public void onStartActivityJoinPoint(JoinPoint joinPoint) {
        leavePage(joinPoint);
    }

    public void onStartActivityForResultJoinPoint(JoinPoint joinPoint) {
        leavePage(joinPoint);
    }

    public void onContextStartActivityJoinPoint(JoinPoint joinPoint) {
        leavePage(joinPoint);
    }

    public void onContextStartFragmentJoinPoint(JoinPoint joinPoint) {
        leavePage(joinPoint);
    }

    public void onfinishJoinPoint(JoinPoint joinPoint) {
        leavePage(joinPoint);
    }

    /** The target is the page left; an Intent argument names the page it leaves for. */
    private void leavePage(JoinPoint joinPoint) {
        String nextPage = null;
        Object[] args = joinPoint.getArgs();
        if (args.length > 0 && args[0] instanceof Intent && ((Intent) args[0]).getComponent() != null) {
            nextPage = ((Intent) args[0]).getComponent().getClassName();
            String pageCode = pageCodeOf(pageOf(joinPoint.getTarget()));
            if (pageCode != null) {
                AnalysisManager.setLastPageCode(pageCode);
            }
        }
        AnalysisManager.endPage(nextPage);
    }

    /** The page an object belongs to: an AnalysisFragment, or an AnalysisActivity (its shown fragment, if any). */
    static Object pageOf(Object target) {
        if (target instanceof Context) {
            Context context = (Context) target;
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            target = context;
        }
        if (target instanceof AnalysisActivity && ((AnalysisActivity) target).getBaseFragment() != null) {
            return ((AnalysisActivity) target).getBaseFragment();
        }
        return target instanceof AnalysisActivity || target instanceof AnalysisFragment ? target : null;
    }

    static String pageCodeOf(Object page) {
        if (page instanceof AnalysisActivity) {
            return ((AnalysisActivity) page).getCurrentPageCode();
        }
        return page instanceof AnalysisFragment ? ((AnalysisFragment) page).getCurrentPageCode() : null;
    }
}
