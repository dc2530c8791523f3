/*
 * Opens the address-detail screen in add mode from the newer address list page, allowing at most
 * ten stored addresses. A static join point describing
 * NewUserAddrsActivity.startActivityForResult(Intent, int) is built once at class load. Each
 * permitted click packs the real intent and request code 200 into a join point and passes it to
 * PageAspect for page statistics. It then performs the call with the same arguments. When the
 * limit is reached, a long toast reports it instead.
 */
package app.callbacks;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.R;
import com.app.shanjiang.main.NewUserAddrsActivity;
import com.app.shanjiang.user.activity.UserAddressDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 新版本用户地址管理页面，新增地址。
 */
public class NewAddAddressClickListener implements View.OnClickListener {

    /**
     * Stays null until the static block runs initStaticParts at class initialization.
     */
    public static JoinPoint.StaticPart startActivityForResultStaticPart = null;
    public final NewUserAddrsActivity activity;

    static {
        initStaticParts();
    }

    public NewAddAddressClickListener(NewUserAddrsActivity activity) {
        this.activity = activity;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("NewUserAddrsActivity.java", NewAddAddressClickListener.class);
        startActivityForResultStaticPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "startActivityForResult", "com.app.shanjiang.main.NewUserAddrsActivity",
                "android.content.Intent:int", "intent:requestCode", "", "void"), 97);
    }

    @Override
    public void onClick(View v) {
        // With 9 stored addresses the editor still opens, while 10 or more go to the toast branch.
        if(activity.addressList.size() < 10){
            Intent intent = new Intent(activity, UserAddressDetailActivity.class);
            intent.putExtra("add_address", true);
            // The first address added is marked as default through the set_default extra.
            if(activity.addressList.size() == 0){
                intent.putExtra("set_default", true);
            }
            FragmentActivity target = activity;
            // 页面统计切面
            JoinPoint point = Factory.makeJP(startActivityForResultStaticPart, this, target, intent, Conversions.intObject(200));
            PageAspect.aspectOf().onStartActivityForResultJoinPoint(point);
            target.startActivityForResult(intent, 200);
        }else {
            Toast.makeText(activity.context,activity.getString(R.string.addrs_number_maximum_limit),Toast.LENGTH_LONG).show();
        }
    }
}
