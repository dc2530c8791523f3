/*
 * Keeps the banner indicator in step with the banner list. Each selection maps the adapter
 * position through bannerAdapter.getPosition and selects that entry in mallIndicator; clearing the
 * selection does nothing.
 */
package app.mall.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.app.shanjiang.mall.fragment.MallTemplateFragment;

public class MallBannerSelectedListener implements AdapterView.OnItemSelectedListener {
    public final MallTemplateFragment fragment;
    public MallBannerSelectedListener(MallTemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        fragment.mallIndicator.setSeletion(fragment.bannerAdapter.getPosition(i));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
