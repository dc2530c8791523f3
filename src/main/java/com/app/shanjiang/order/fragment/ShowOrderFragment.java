/*
 * Shows one list of bask posts inside BaskSingleActivity. onCreateView reads the list type and
 * goods id from the activity's intent and builds a BaskSingleFragmentViewModel, using HOT_SALE
 * when no type is given. It then gives the view model the adapter, puts it on the activity's
 * binding for the tabs, and starts the first load. OrderItemAdapter draws each row from
 * viewModel.items, keeps each post's like state for the like listener, and sends delete taps to
 * showDeleteDialog.
 */
package com.app.shanjiang.order.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.adapter.PicGridAdapter;
import com.app.shanjiang.databinding.FragmentBaskSingleBinding;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.order.activity.BaskSingleActivity;
import com.app.shanjiang.order.enums.BaskSingleTypeEnum;
import com.app.shanjiang.order.model.BaskModel;
import com.app.shanjiang.order.viewmodel.BaskSingleFragmentViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.order.callbacks.DeleteBaskClickListener;
import app.order.callbacks.DialogDismissListener;
import app.order.ui.ImageItemClickListener;
import app.order.ui.LikeClickListener;
import app.order.ui.TagLabelAdapter;

/**
 * The bask posts of the activity's list type (extras "baskSingleType", "goodsId"): rows with the
 * comment, tags, pictures, likes and, for my posts, delete.
 */
public class ShowOrderFragment extends Fragment {
    public Activity mAc;
    public String userId;
    public BaskSingleFragmentViewModel viewModel;
    /**
     * Built with the fragment, before viewModel exists; getCount reads fragment.viewModel, so the
     * list must not draw until onCreateView has set it.
     */
    public OrderItemAdapter adapter = new OrderItemAdapter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mAc = getActivity();
        userId = MainApp.getAppInstance().getUser_id();
        final FragmentBaskSingleBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bask_single, container, false);
        BaskSingleTypeEnum type = (BaskSingleTypeEnum) mAc.getIntent().getSerializableExtra("baskSingleType");
        viewModel = new BaskSingleFragmentViewModel(mAc, binding, type == null ? BaskSingleTypeEnum.HOT_SALE : type,
                mAc.getIntent().getStringExtra("goodsId"));
        // The ListView gets the adapter only after viewModel is set, because getCount needs it;
        // the cast below requires the host to be BaskSingleActivity.
        viewModel.adapter = adapter;
        ((ListView) binding.getRoot().findViewById(R.id.bask_list)).setAdapter(adapter);
        ((BaskSingleActivity) mAc).getBinding().setViewModel(viewModel);
        binding.showMoreImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the "more" image calls setShowCount(0) on the tag layout and hides the
                // image, so it acts once per view.
                binding.cartFlowlayout.setShowCount(0);
                v.setVisibility(View.GONE);
            }
        });
        viewModel.refreshData();
        return binding.getRoot();
    }

    public OrderItemAdapter getShowOrderAdapter() {
        return adapter;
    }

    /** Asks before deleting my post. */
    public void showDeleteDialog(BaskModel model) {
        Dialog dialog = new Dialog(mAc, R.style.MyDialog);
        dialog.setContentView(R.layout.custom_dialog_special);
        ((TextView) dialog.findViewById(R.id.custom_dialog_special_dialog_title)).setText("确定删除这条晒单吗？");
        // Cancel only dismisses through DialogDismissListener; the delete button's
        // DeleteBaskClickListener gets the view model, the dialog and the post.
        dialog.findViewById(R.id.custom_dialog_special_cancel).setOnClickListener(new DialogDismissListener(viewModel, dialog));
        dialog.findViewById(R.id.custom_dialog_special_delete).setOnClickListener(new DeleteBaskClickListener(viewModel, dialog, model));
        dialog.show();
    }

    /** The rows; each like state (1 liked) is kept by post id. In delete mode my posts show delete. */
    public static class OrderItemAdapter extends BaseAdapter {
        public final ShowOrderFragment fragment;
        /**
         * Keyed by post id; getView writes each post's praise here every time it draws the row,
         * and LikeClickListener gets this adapter to read or change it.
         */
        private final Map<String, Integer> likeStates = new HashMap<>();
        /**
         * True by default, so my posts show delete until setIsRecyleBack(false) is called.
         */
        private boolean recyleBack = true;

        public OrderItemAdapter(ShowOrderFragment fragment) {
            this.fragment = fragment;
        }

        public int getLikeState(String boId) {
            // The id must have been stored first, by getView or setLikeState; for an id that was
            // never stored, unboxing the null throws NullPointerException.
            return likeStates.get(boId);
        }

        public void setLikeState(String boId, int state) {
            likeStates.put(boId, state);
        }

        public void setIsRecyleBack(boolean recyleBack) {
            this.recyleBack = recyleBack;
        }

        @Override
        public int getCount() {
            return fragment.viewModel.items.size();
        }

        @Override
        public Object getItem(int position) {
            return fragment.viewModel.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final BaskModel model = fragment.viewModel.items.get(position);
            // A new row is inflated on every call and convertView is not reused, so no listeners
            // carry over from an earlier row.
            View row = LayoutInflater.from(fragment.mAc).inflate(R.layout.item_rv_bask_single, parent, false);
            ((TextView) row.findViewById(R.id.bask_comment)).setText(model.nick + "：" + model.comment);
            ((TagFlowLayout) row.findViewById(R.id.bask_tags)).setAdapter(new TagLabelAdapter(this, model.impressList));
            GridView pics = row.findViewById(R.id.bask_pics);
            pics.setAdapter(new PicGridAdapter(fragment.mAc, Arrays.asList(model.getThumbs()), false));
            pics.setOnItemClickListener(new ImageItemClickListener(this, model));
            // Drawing a row resets the stored like state to model.praise, so a change kept only in
            // likeStates is replaced on the next draw unless the model changes too.
            likeStates.put(model.getBoId(), model.praise);
            ImageView icon = row.findViewById(R.id.bask_like_icon);
            // praise 1 shows heart_red; any other value, 0 for example, shows heart1.
            icon.setImageResource(model.praise == 1 ? R.mipmap.heart_red : R.mipmap.heart1);
            TextView count = row.findViewById(R.id.bask_like_count);
            count.setText(String.valueOf(model.getLike()));
            icon.setOnClickListener(new LikeClickListener(this, model, icon, count));
            View delete = row.findViewById(R.id.bask_delete);
            // Delete shows only when recyleBack and model.mine are both true; my own post with
            // recyleBack false stays hidden.
            delete.setVisibility(recyleBack && model.mine ? View.VISIBLE : View.GONE);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.showDeleteDialog(model);
                }
            });
            return row;
        }
    }
}
