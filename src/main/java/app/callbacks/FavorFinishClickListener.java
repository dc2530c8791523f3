/*
 * Click listener that finishes the activity hosting the favourites fragment.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.FavorGoodsFragment;

public class FavorFinishClickListener implements View.OnClickListener {
	public final FavorGoodsFragment fragment;

	public FavorFinishClickListener(FavorGoodsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// This needs the fragment to still be attached, because getActivity returns null
		// otherwise.
		fragment.getActivity().finish();
	}
}
