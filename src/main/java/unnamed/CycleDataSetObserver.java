/*
 * Relays onChanged from whatever adapter it is registered on to the given CyclePagerAdapter, so
 * that adapter refreshes too.
 */
package unnamed;

import android.database.DataSetObserver;

import com.dxjy.screen.adapter.CycleViewPager;

public class CycleDataSetObserver extends DataSetObserver {

	final CyclePagerAdapter adapter;
	final CycleViewPager pager;

	public CycleDataSetObserver(CyclePagerAdapter adapter, CycleViewPager pager) {
		this.adapter = adapter;
		this.pager = pager;
	}

	@Override
	public void onChanged() {
		adapter.notifyDataSetChanged();
	}
}
