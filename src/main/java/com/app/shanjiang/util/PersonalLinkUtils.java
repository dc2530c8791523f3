package com.app.shanjiang.util;

import android.content.Context;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.CenterConfBean;
import com.app.shanjiang.model.PersonalLinkBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;

import org.apache.http.Header;

import java.util.List;

/**
 * Loads the configuration of the Me page's link grid (m=Users&a=centerConf), keeps it in MainApp
 * (getConfLinks) and hands its links to the listener, if one is set.
 */
public class PersonalLinkUtils {

    public interface OnLoadDataListener {
        void execute(List<PersonalLinkBean> list);
    }

    private final Context context;
    private OnLoadDataListener listener;

    private PersonalLinkUtils(Context context) {
        this.context = context;
    }

    public static PersonalLinkUtils newInstance(Context context) {
        return new PersonalLinkUtils(context);
    }

    public void setOnLoadDataListener(OnLoadDataListener listener) {
        this.listener = listener;
    }

    /** A failed request leaves the kept configuration and the listener alone. */
    public void loadCenterConf() {
        JsonRequest.get(context, JsonRequest.HOST + "m=Users&a=centerConf",
                new FastJsonHttpResponseHandler<CenterConfBean>(context, CenterConfBean.class) {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, CenterConfBean response) {
                        if (response == null || !response.success()) {
                            return;
                        }
                        MainApp.getAppInstance().setConfLinks(response);
                        if (listener != null) {
                            listener.execute(response.getLinks());
                        }
                    }
                });
    }
}
