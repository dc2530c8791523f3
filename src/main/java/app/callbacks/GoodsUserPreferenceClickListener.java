/*
 * Click listener whose work runs inside TraceAspect's click tracing. onClick packs itself, the
 * view and a join point into a closure and passes it to weaveJoinPoint. The static onClickBody
 * holds the work itself: it casts the fragment's activity to HomeActivity and loads the user
 * preference.
 */
package app.callbacks;

import android.view.View;

import com.analysis.statistics.aop.annotation.ClickTrace;
import com.analysis.statistics.aop.aspect.TraceAspect;
import com.app.shanjiang.main.GoodsFragment;
import com.app.shanjiang.main.GoodsFragment$7$AjcClosure1;
import com.app.shanjiang.main.HomeActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GoodsUserPreferenceClickListener implements View.OnClickListener {

    /**
     * Created once in the static block; it describes this click's execution to the tracing aspect.
     */
    public static JoinPoint.StaticPart clickPart = null;

    public final GoodsFragment fragment;

    static {
        initJoinPoints();
    }

    public GoodsUserPreferenceClickListener(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    // Static join point descriptor for the click tracing aspect
    public static void initJoinPoints() {
        Factory factory = new Factory("GoodsFragment.java", GoodsUserPreferenceClickListener.class);
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.app.shanjiang.main.GoodsFragment$7", "android.view.View",
                        "v", "", "void"), 417);
    }

    @Override
    @ClickTrace
    public void onClick(View v) {
        try {
            // The join point's this and target are both this listener, and the clicked view is its
            // argument.
            JoinPoint point = Factory.makeJP(clickPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The closure receives its arguments in the order listener, view, join point.
            Object[] args = {this, v, point};
            aspect.weaveJoinPoint(new GoodsFragment$7$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow,
            // because onClick cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Original click body, invoked through the aspect closure
    public static final void onClickBody(GoodsUserPreferenceClickListener listener, View v, JoinPoint point) {
        ((HomeActivity) listener.fragment.getActivity()).loadUserPreference();
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown past Java's checked-exception
     * rules. The RuntimeException return type is never produced; it only lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
