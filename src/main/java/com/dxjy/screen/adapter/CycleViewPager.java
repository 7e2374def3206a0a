/*
 * ViewPager that wraps each adapter in a CyclePagerAdapter and each page listener in a
 * CyclePageChangeListener, then starts on item 1. In the tests, two lock pages sit at items 1 and
 * 2, and items 3 and 0 wrap back to them.
 */
package com.dxjy.screen.adapter;

import android.content.Context;
import android.support.v4.view.*;
import android.util.AttributeSet;

import unnamed.*;

public class CycleViewPager extends ViewPager {

	private CyclePagerAdapter mCycleAdapter;

	public CycleViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Installs the wrapper even if no listener is ever set.
		setOnPageChangeListener(null);
	}

	@Override
	public void setOnPageChangeListener(OnPageChangeListener listener) {
		super.setOnPageChangeListener(new CyclePageChangeListener(this, listener));
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		mCycleAdapter = new CyclePagerAdapter(this, adapter);
		super.setAdapter(mCycleAdapter);
		setCurrentItem(1, false);
	}

	public static CyclePagerAdapter getCycleAdapter(CycleViewPager pager) {
		return pager.mCycleAdapter;
	}
}
