/*
 * Wraps an outer page change listener for a CycleViewPager and forwards each callback to it when
 * it is not null. It also adds wrap-around: when scrolling goes idle on one of the two padding
 * pages at either end, it jumps without animation to the matching real page. This relies on the
 * adapter count including those two extra pages.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.dxjy.screen.adapter.CycleViewPager;

public class CyclePageChangeListener implements ViewPager.OnPageChangeListener {

	private ViewPager.OnPageChangeListener mOuterPageChangeListener;
	private int mCurrentPageCursor;
	
	final CycleViewPager pager;

	public CyclePageChangeListener(CycleViewPager pager, ViewPager.OnPageChangeListener listener) {
		this.pager = pager;
		mOuterPageChangeListener = listener;
	}

	// 该方法主要作用是：判断是跳到了头部还是尾部，进行跳转
	@Override
	public void onPageScrollStateChanged(final int state) {
		if (mOuterPageChangeListener != null) {
			mOuterPageChangeListener.onPageScrollStateChanged(state);
		}
		// With 3 real pages the count is 5, so settling on position 4 jumps to 1, and settling on
		// 0 jumps to 3.
		if (state == ViewPager.SCROLL_STATE_IDLE) {
			if (mCurrentPageCursor == CycleViewPager.getCycleAdapter(pager).getCount() - 1) {
				pager.setCurrentItem(1, false);
			} else if (mCurrentPageCursor == 0) {
				pager.setCurrentItem(CycleViewPager.getCycleAdapter(pager).getCount() - 2, false);
			}
		}
	}

	@Override
	public void onPageScrolled(final int position, final float positionOffset,
			final int positionOffsetPixels) {
		if (mOuterPageChangeListener != null) {
			mOuterPageChangeListener.onPageScrolled(position, positionOffset,
					positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(final int position) {
		mCurrentPageCursor = position;
		if (mOuterPageChangeListener != null) {
			mOuterPageChangeListener.onPageSelected(position);
		}
	}
}
