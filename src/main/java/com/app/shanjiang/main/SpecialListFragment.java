/*
 * Shows a list of special titles with a block of the user's bargains above it. onResume loads both
 * and starts a Timer that runs SpecialListTimerTask; onPause cancels it. loadData sends two
 * independent requests: the specials arrive through the Rx API and refill specialList and the
 * title list behind the ListView, while the bargain list goes to BargainListResponseHandler along
 * with this fragment. initBarginView builds the bargain adapter once, wires its callbacks and
 * starts its tick, which onDestroyView stops. A row click uses its position to read specialList,
 * so the two lists must stay in the same order.
 */
package com.app.shanjiang.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.adapter.BargainAdapter;
import com.app.shanjiang.data.DataSpeciallist;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.model.BargainBean;
import com.app.shanjiang.model.BargainListBean;
import com.app.shanjiang.model.ClassifyByCateResponce;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import app.callbacks.BargainDataChangeListener;
import app.callbacks.BargainItemNotifier;
import app.callbacks.BargainListResponseHandler;
import app.callbacks.SpecialBargainEmptyListener;
import app.callbacks.SpecialListTimerTask;

/**
 * The list of specials, reloaded on a periodic tick while shown, with the signed-in user's
 * bargains above it (ticking countdowns; the block hides once they are gone).
 */
public class SpecialListFragment extends BaseFragment {

    /**
     * The interval in milliseconds: 60000 is one minute, used both as the first delay and as the
     * period between runs.
     */
    public static final long REFRESH_PERIOD = 60000;

    public Activity mActivity;
    public final Handler dataHandler = new Handler();
    public Timer timer;
    /**
     * This is the exact list the ArrayAdapter was built on, so it must be changed in place (clear
     * and add) rather than replaced, or the adapter would keep showing the old titles.
     */
    public List<String> specials = new ArrayList<>();
    public List<DataSpeciallist> specialList = new ArrayList<>();
    public BaseAdapter imagerLoaderAdapter;
    public View bargainView;
    public TextView bargainTitle;
    public RecyclerView bargainListView;
    /**
     * Stays null until it is set; the title count and the visibility check both treat null as
     * empty.
     */
    public List<BargainBean> bargainList;
    public BargainAdapter mBargainAdapter;
    public String statusComplete;
    public String statusEnd;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = getActivity();
        statusComplete = getString(R.string.bargain_complete);
        statusEnd = getString(R.string.bargain_end);
        View view = inflater.inflate(R.layout.fragment_special_list, container, false);
        bargainView = view.findViewById(R.id.special_list_bargain);
        bargainTitle = (TextView) view.findViewById(R.id.special_list_bargain_title);
        bargainListView = (RecyclerView) view.findViewById(R.id.special_list_bargains);
        bargainListView.setLayoutManager(new LinearLayoutManager(mActivity));
        ListView list = (ListView) view.findViewById(R.id.special_list_list);
        imagerLoaderAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, specials);
        list.setAdapter(imagerLoaderAdapter);
        // The clicked position indexes specialList directly; this holds only because specials is
        // filled from specialList in the same order.
        list.setOnItemClickListener((parent, row, position, id) -> {
            Intent intent = new Intent(mActivity, SpecialGoodsActivity.class);
            intent.putExtra("SpecialGoodsActivity_gsId", specialList.get(position).spId);
            intent.putExtra("SpecialGoodsActivity_title", specialList.get(position).title);
            startActivity(intent);
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
        // A new Timer is made on every resume because a java.util.Timer cannot schedule more tasks
        // once it has been cancelled in onPause.
        timer = new Timer();
        // The first run waits a full period because loadData has just run.
        timer.schedule(new SpecialListTimerTask(this), REFRESH_PERIOD, REFRESH_PERIOD);
    }

    @Override
    public void onPause() {
        super.onPause();
        timer.cancel();
    }

    /** Loads the specials and the user's bargains. */
    public void loadData() {
        // The empty map sends the request with no extra parameters.
        RxHttpUtils.createApi(ApiService.class).specialListByCate(new HashMap<String, String>())
                .compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<ClassifyByCateResponce>(mActivity) {
                    @Override
                    public void onSuccess(ClassifyByCateResponce reply) {
                        // A failed reply or one with no list leaves the titles already shown
                        // untouched.
                        if (reply.success() && reply.list != null) {
                            specialList = reply.list;
                            specials.clear();
                            for (DataSpeciallist sp : specialList) {
                                specials.add(sp.title);
                            }
                            imagerLoaderAdapter.notifyDataSetChanged();
                        }
                    }
                });
        // Sent whether or not the specials request succeeds; its response goes to the handler that
        // holds this fragment.
        JsonRequest.get(mActivity, JsonRequest.HOST + "m=Bargain&a=bargainList",
                new BargainListResponseHandler(this, mActivity, BargainListBean.class));
    }

    /** The bargain block shows for a signed-in user with bargains. */
    public void setBargainListVisibility(boolean isLogin) {
        // Shown only when all three hold; for example, a signed-in user with an empty list gets
        // GONE, and so does a signed-out user who has bargains.
        bargainView.setVisibility(isLogin && bargainList != null && !bargainList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void initBarginView() {
        // The adapter is created only on the first call, so its listeners are wired and its tick
        // is started once; later calls only swap the data.
        if (mBargainAdapter == null) {
            mBargainAdapter = new BargainAdapter();
            mBargainAdapter.notifyItem = new BargainItemNotifier(this);
            mBargainAdapter.dataChangedListener = new BargainDataChangeListener(this);
            mBargainAdapter.emptyListener = new SpecialBargainEmptyListener(this);
            mBargainAdapter.startTick();
            bargainListView.setAdapter(mBargainAdapter);
        }
        // Called on every call, so each new bargainList reaches the adapter before the count and
        // visibility are worked out again.
        mBargainAdapter.setListData(bargainList);
        mBargainAdapter.notifyDataSetChanged();
        updateBargainView();
    }

    /** The block's count and visibility after its bargains changed. */
    public void updateBargainView() {
        // The count fills the string's format argument: null gives 0, and three bargains give 3.
        bargainTitle.setText(getString(R.string.special_list_bargains, bargainList == null ? 0 : bargainList.size()));
        setBargainListVisibility(Util.getLoginStatus(mActivity));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter exists only if initBarginView ran, so there may be no tick to stop.
        if (mBargainAdapter != null) {
            mBargainAdapter.stopTick();
        }
    }
}
