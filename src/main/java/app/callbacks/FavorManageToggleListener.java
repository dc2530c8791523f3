/*
 * Switches the favorites page between normal and manage mode. fragment.change holds the state, 0
 * for normal and 1 for editing. Each click flips the state, swaps the toolbar icon and tells the
 * adapter whether to use its recycle mode, then refreshes the list.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.main.FavorGoodsFragment;

/**
 * 喜欢界面，切换管理状态
 */
public class FavorManageToggleListener implements View.OnClickListener {

    public final FavorGoodsFragment fragment;

    public FavorManageToggleListener(FavorGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if(fragment.change == 0) {
            //编辑状态
            fragment.text_manage.setImageResource(R.drawable.favor_ok);
            fragment.favAdapter.setIsRecyleBack(true);
            fragment.change = 1;
        } else {
            //取消编辑
            fragment.text_manage.setImageResource(R.drawable.icon_attention_manage);
            fragment.favAdapter.setIsRecyleBack(false);
            fragment.change = 0;
        }
        if(fragment.favAdapter !=null) {
            // Redrawing the rows makes the new recycle flag visible at once.
            fragment.favAdapter.notifyDataSetChanged();
        }
    }
}
