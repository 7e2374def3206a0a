/*
 * Adapts a wrapped PagerAdapter for a CycleViewPager by adding one padding page before the first
 * item and one after the last, so the count is the inner count plus two. Virtual positions are
 * mapped to real ones when items are created, while destroy and view checks pass straight through.
 * A CycleDataSetObserver registered on the inner adapter links its data changes to this one.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.dxjy.screen.adapter.CycleViewPager;
import com.dxjy.screen.service.LockService;

/**
 * PagerAdapter类
 */
public class CyclePagerAdapter extends PagerAdapter{

	private PagerAdapter mPagerAdapter;
	
	final CycleViewPager pager;

	public CyclePagerAdapter(CycleViewPager pager, PagerAdapter adapter) {
		this.pager = pager;
		mPagerAdapter = adapter;

		mPagerAdapter.registerDataSetObserver(new CycleDataSetObserver(this, pager));
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		mPagerAdapter.destroyItem(container, position, object);
	}

	// 得到所有对象的总数
	@Override
	public int getCount() {
		return mPagerAdapter.getCount() + 2;
	}

	// 利用初始化函数对position进行转换
	// 将虚拟position,转化为实际的position
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		int remainder;
		// 第一种情况：position为0，这时赋值为arr中最后一个位置。
		if(position == 0)
			remainder = mPagerAdapter.getCount() - 1;
		// 第二种情况：position为arr的最大值加1，这时赋值为arr的0对应的值
		else if (position == mPagerAdapter.getCount() + 1) 
			remainder = 0;
		// 第三种情况，position不为0也不为arr的最大值加1，这时position与实际上对应的arr的位置相差为1，所以返回position-1
		else {
			remainder = position - 1;
		}
		return mPagerAdapter.instantiateItem(container, remainder);
	}

	
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return mPagerAdapter.isViewFromObject(view, object);
	}
	
	
	/**
	 * Shows the theme name stored under the page's real index followed by the suffix key,
	 * defaulting to empty; with 3 items, position 1 reads index (1+2)%3 = 0 and position 0 reads
	 * index 2, matching instantiateItem.
	 */
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		// 主体滑动处获取主题名称
		String themeName = LockService.preferences
				.getString((position + mPagerAdapter.getCount() - 1) % mPagerAdapter.getCount() + PrefKeys.THEME_NAME_PREFIX, "");
		LockService.themeNameView.setText(themeName);
		super.setPrimaryItem(container, position, object);
	}
}
