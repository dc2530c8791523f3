/*
 * Switches the indicator's ViewPager to the clicked tab's index; if that tab was already current,
 * it also notifies the reselect listener when one is set.
 */
package app.solritro.handlers;

import android.view.View;

import com.app.shanjiang.ui.JuZanPageIndicator;

public class TabClickListener implements View.OnClickListener {
	
	public final JuZanPageIndicator indicator;
	
	public TabClickListener(JuZanPageIndicator indicator) {
		this.indicator = indicator;
	}
	
	@Override
	public void onClick(View v) {
		try {
			JuZanPageIndicator.TabView tabView = (JuZanPageIndicator.TabView)v;
			// Read before setCurrentItem, or it would already equal the new index and every click
			// would count as a reselect.
			final int oldSelected = this.indicator.mViewPager.getCurrentItem();
			final int newSelected = tabView.getIndex();
			this.indicator.mViewPager.setCurrentItem(newSelected);
			
			if ((oldSelected == newSelected) && 
			(this.indicator.mTabReselectedListener != null)) {
				this.indicator.mTabReselectedListener.onTabReselected(newSelected);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
