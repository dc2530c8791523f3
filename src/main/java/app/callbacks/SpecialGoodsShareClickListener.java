/*
 * Opens the share dialog for the special offer goods list. When the app instance holds share data,
 * that data replaces the activity's mDataSp first; otherwise the page's existing value is passed.
 * The dialog receives the page's goods data, the share data and the SPEC_GOODS_LIST source.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.data.ShareDialog;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.SpecialGoodsActivity;

/**
 * 特惠购页面，分享
 */
public class SpecialGoodsShareClickListener implements View.OnClickListener {

    public final SpecialGoodsActivity activity;

    public SpecialGoodsShareClickListener(SpecialGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(MainApp.getAppInstance().getDsShare() != null){
            activity.mDataSp =  MainApp.getAppInstance().getDsShare();
        }
        // 分享
        new ShareDialog(activity.context, false, 0, null, activity.mDataGs, activity.mDataSp, 0,
                null, ShareDialog.ShareSource.SPEC_GOODS_LIST);
    }
}
