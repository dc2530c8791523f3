/*
 * Opens ClassifyGoodsItemsActivity when a category type is tapped in the classify list. The
 * context, sex and source type come from the view model reached through task.listener.model.
 * Before it starts the activity, it builds an AspectJ join point that describes this startActivity
 * call and passes it to PageAspect, so the aspect sees each launch.
 */
package app.mall.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.mall.activity.ClassifyGoodsItemsActivity;
import com.app.shanjiang.mall.adapter.ClassifyAdapter;
import com.app.shanjiang.mall.model.MallCatTypeBean;
import com.app.shanjiang.tool.Util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CatTypeClickListener implements ClassifyAdapter.CatTypeOnClickListener {
    // Static part of the startActivity join point reported to PageAspect
    public static JoinPoint.StaticPart startActivityStaticPart = null;
    public final ClassifyListUpdateTask task;

    static {
        initStaticParts();
    }

    public CatTypeClickListener(ClassifyListUpdateTask task) {
        this.task = task;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("MallClassifyListViewModel.java", CatTypeClickListener.class);
        startActivityStaticPart = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "startActivity", "android.content.Context", "android.content.Intent",
                        "arg0", "", "void"), 124);
    }

    @Override
    public void onClick(View view, MallCatTypeBean bean) {
        // A null bean is ignored and nothing is launched.
        if(bean!=null){
            Intent intent = new Intent(task.listener.model.mContext,ClassifyGoodsItemsActivity.class);

            // The sex extra is added only when the model's sex is not empty; cat_id is always sent
            // as a string, for example 15 becomes "15".
            if (!Util.isEmpty(task.listener.model.sex) ) {
                intent.putExtra("sex",task.listener.model.sex);
            }
            intent.putExtra("cat_id",String.valueOf(bean.getCatId()));
            intent.putExtra("title",bean.getCatName());
            intent.putExtra("from_type",task.listener.model.mFromType);
            Context context = task.listener.model.mContext;
            // The join point records this listener as the caller, the context as the target and
            // the intent as the argument, matching the startActivity call that follows.
            JoinPoint point = Factory.makeJP(startActivityStaticPart, this, context, intent);
            PageAspect.aspectOf().onContextStartActivityJoinPoint(point);
            context.startActivity(intent);
        }
    }
}
