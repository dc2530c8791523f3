/*
 * Observes the unpaid-orders request for UserNoPayActivity. A successful reply goes to updateView.
 * A failed or null reply shows layout_no and hides nopayScrollView.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.UserNoPayActivity;
import com.app.shanjiang.model.NopayListResponce;

public class NoPayObserver extends CommonObserver<NopayListResponce>{

    public final UserNoPayActivity activity;

    public NoPayObserver(UserNoPayActivity activity, Context context, View animation) {
        super(context, animation);
        this.activity = activity;
    }



    @Override
    public void onSuccess(NopayListResponce response) {
        if (response != null) {
            if (response.success()) {
                activity.updateView(response);
            } else {
                activity.layout_no.setVisibility(View.VISIBLE);
                activity.nopayScrollView.setVisibility(View.GONE);
            }
        } else {
            activity.layout_no.setVisibility(View.VISIBLE);
            activity.nopayScrollView.setVisibility(View.GONE);
        }
    }

    /**
     * Called for the failure retry action; it issues the same load again through loadNopayData.
     */
    @Override
    public void onFailureClick() {
        activity.loadNopayData();
    }

}
