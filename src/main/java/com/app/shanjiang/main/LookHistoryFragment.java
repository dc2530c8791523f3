/*
 * Loads the browsing history through the RxHttp ApiService and hands the reply to
 * LookHistoryObserver along with the failed layout. It does this when the view is created and
 * again on each pull-down, which first sets isFoot to 1. It drives the hosting FavorActivity's
 * title bar through its binding: on tab selection it hides the action button and labels the text
 * action "清空". A delete request opens a confirm dialog whose buttons get this fragment and the
 * dialog. delAll sends the server-side clear through JsonRequest to HistoryClearResponseHandler.
 */
package com.app.shanjiang.main;

import app.callbacks.DeleteAllClickListener;
import app.callbacks.DialogDismissListener;
import app.callbacks.HistoryClearResponseHandler;
import app.callbacks.LookHistoryObserver;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.adapter.HistoryAdapter;
import com.app.shanjiang.data.HistoryData;
import com.app.shanjiang.databinding.ActivityFavorBinding;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.frame.BaseFavorFragment;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * The browsing history of the favourites screen: the goods the user opened, newest first, or the
 * empty layout. Pulling down reloads; the title bar's "清空" clears it all after a confirm.
 */
public class LookHistoryFragment extends BaseFavorFragment implements PullToRefreshView.OnHeaderRefreshListener {

    public ActivityFavorBinding parentBinding;
    public PullToRefreshView mPullToRefreshView;
    public ListView listView;
    public View mEmptyLayout;
    public View mFailedLayout;
    public TextView txtAction;
    public HistoryAdapter historyadapter;
    /**
     * Starts empty, so until a load fills it the title-bar action stays hidden.
     */
    public List<HistoryData.HistoryGoods> historylist = new ArrayList<>();
    public int totalNum;
    /** 1 while a pull-down reload runs. */
    public int isFoot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_look_history, container, false);
        // The cast requires the host to be FavorActivity; the title bar used below belongs to that
        // activity's binding.
        parentBinding = ((FavorActivity) getActivity()).binding;
        txtAction = parentBinding.titleBarLayout.textAction;
        mPullToRefreshView = (PullToRefreshView) view.findViewById(R.id.history_refresh);
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        listView = (ListView) view.findViewById(R.id.history_list);
        mEmptyLayout = view.findViewById(R.id.history_empty);
        mFailedLayout = view.findViewById(R.id.history_failed);
        // History is requested on every view creation, not only the first.
        getHistory();
        return view;
    }

    public void getHistory() {
        RxHttpUtils.createApi(ApiService.class)
                .getHistoryTrail()
                .compose(Transformer.<HistoryData>switchSchedulers())
                .subscribe(new LookHistoryObserver(this, getActivity(), mFailedLayout));
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Marks this load as a pull-down reload before reusing the same request as the first load.
        isFoot = 1;
        getHistory();
    }

    /** Clears the whole history on the server. */
    public void delAll() {
        // Only the request is sent here; the handler receives this fragment to act on the reply.
        JsonRequest.get(getActivity(), JsonRequest.HOST + "m=Goods&a=clearHistoryTrail",
                new HistoryClearResponseHandler(this, getActivity(), HistoryData.class));
    }

    /** The title bar offers "清空" while there is history. */
    @Override
    public void notifyTabSelectChange() {
        parentBinding.titleBarLayout.btnAction.setVisibility(View.GONE);
        txtAction.setText("清空");
        // INVISIBLE rather than GONE keeps the action's space in the title bar when the list is
        // empty.
        txtAction.setVisibility(historylist.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    /** "清空" was tapped: asks before clearing. */
    @Override
    public void notifyDeleteStatusChange() {
        // A new dialog is built on each tap, so repeated taps can stack dialogs.
        Dialog dialog = new CustomDialog(getActivity(), R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_ctue);
        ((TextView) dialog.findViewById(R.id.tv_dialogCtuePro)).setText("确定清空全部浏览记录吗？");
        dialog.show();
        // Listeners are attached after show(); both receive the dialog so they can act on it.
        dialog.findViewById(R.id.tv_dialogCtueOk).setOnClickListener(new DeleteAllClickListener(this, dialog));
        dialog.findViewById(R.id.tv_dialogCtueCancel).setOnClickListener(new DialogDismissListener(this, dialog));
    }
}
