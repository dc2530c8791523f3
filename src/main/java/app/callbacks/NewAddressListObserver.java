/*
 * Fills NewUserAddrsActivity's address list from a NewAddressBean reply. The tips view is hidden
 * first. A successful reply with rows records the default address id and sets a new AddressAdapter
 * over the shared list. A successful but empty reply, or an unsuccessful one, shows the empty text
 * and detaches the adapter.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.NewUserAddrsActivity;
import com.app.shanjiang.model.NewAddressBean;

import java.util.List;

// 获取数据
public class NewAddressListObserver extends CommonObserver<NewAddressBean> {

    public final NewUserAddrsActivity activity;
    public final View view;

    public NewAddressListObserver(NewUserAddrsActivity activity, Context context, View tips) {
        super(context);
        this.activity = activity;
        this.view = tips;
    }

    @Override
    public void onSuccess(NewAddressBean addressBean) {
        view.setVisibility(View.GONE);
        if (addressBean == null) {
            return;
        }
        if (addressBean.success()) {
            List<NewAddressBean.DataBean> adds = addressBean.getData();
            // The list is cleared before refilling, so repeated loads do not duplicate rows and an
            // empty reply leaves no rows of an earlier load.
            activity.addressList.clear();
            // getData must be non-null here, because isEmpty is called on it directly.
            if (adds.isEmpty() || adds.size() == 0) {
                activity.text_no.setVisibility(View.VISIBLE);
                activity.listview.setAdapter(null);
                return;
            } else {
                activity.text_no.setVisibility(View.GONE);
            }
            for (NewAddressBean.DataBean data : adds) {
                // When more than one entry has default 1, the last one is kept.
                if (data.getDefaultX() == 1)
                    activity.defautAddressId = data.getAddressId();
            }

            activity.addressList.addAll(addressBean.getData());
            activity.addsAdapter = activity.new AddressAdapter(activity.context,
                    activity.addressList);
            activity.listview.setAdapter(activity.addsAdapter);


        } else {
            // An unsuccessful reply leaves addressList as it was, but the list view loses its
            // adapter.
            activity.text_no.setVisibility(View.VISIBLE);
            activity.listview.setAdapter(null);
        }
    }
}
