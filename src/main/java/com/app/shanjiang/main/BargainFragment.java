/*
 * Shows a list of bargains in a RecyclerView whose BargainAdapter outlives the view. The adapter's
 * tick runs from onCreateView until onDestroyView. Only when the load argument is true does the
 * fragment fetch m=Bargain&a=bargainList, fill the adapter and call dataSetChanged. The owner must
 * set dataSetChanged before the reply arrives to be told about it. With load false the adapter
 * stays empty until bargainAdapter is filled from outside.
 */
package com.app.shanjiang.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.adapter.BargainAdapter;
import com.app.shanjiang.model.BargainListBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;

import org.apache.http.Header;

import app.callbacks.BargainTimeRefresher;

/**
 * One tab of my bargains. The first tab asks the server for the list and then tells its
 * DataSetChanged, the other is filled by the activity. The visible rows' countdowns tick while
 * the view lives.
 */
public class BargainFragment extends Fragment {

    public interface DataSetChanged {
        void notifyData();
    }

    public RecyclerView bargainListView;
    /**
     * The adapter is final and created with the fragment, so its data survives when the view is
     * destroyed and rebuilt.
     */
    public final BargainAdapter bargainAdapter = new BargainAdapter();
    public DataSetChanged dataSetChanged;

    public static BargainFragment newInstance(boolean load) {
        BargainFragment fragment = new BargainFragment();
        Bundle args = new Bundle();
        args.putBoolean("load", load);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bargainListView = new RecyclerView(getActivity());
        bargainListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bargainListView.setAdapter(bargainAdapter);
        // The refresher is attached before startTick, so the first tick already has a target.
        bargainAdapter.notifyItem = new BargainTimeRefresher(this);
        bargainAdapter.startTick();
        // Without arguments, as when the fragment is built directly rather than through
        // newInstance, nothing is loaded.
        if (getArguments() != null && getArguments().getBoolean("load")) {
            JsonRequest.get(getActivity(), JsonRequest.HOST + "m=Bargain&a=bargainList",
                    new FastJsonHttpResponseHandler<BargainListBean>(getActivity(), BargainListBean.class) {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, BargainListBean bean) {
                            // A null bargainListView means the view was destroyed before the reply
                            // came, so a late reply is dropped.
                            if (bean != null && bean.success() && bargainListView != null) {
                                bargainAdapter.setListData(bean.getGoods());
                                bargainAdapter.notifyDataSetChanged();
                                if (dataSetChanged != null) {
                                    dataSetChanged.notifyData();
                                }
                            }
                        }
                    });
        }
        return bargainListView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the tick here pairs with startTick in onCreateView, and nulling the view lets
        // the load callback detect a view that is gone.
        bargainAdapter.stopTick();
        bargainListView = null;
    }
}
