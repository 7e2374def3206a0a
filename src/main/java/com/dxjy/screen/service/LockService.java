/*
 * Unbound service that covers the screen with a lock view at each screen-off. onCreate keeps the
 * preferences statically and initializes the shared ImageLoader that the pages use. showLockView
 * inflates a new view, publishes its theme-name label statically, gives the pager one image page
 * per stored lock entry when there are any, and adds the view as a system-error window.
 */
package com.dxjy.screen.service;

import android.app.Service;
import android.content.*;
import android.os.IBinder;
import android.support.v4.view.PagerAdapter;
import android.view.*;
import android.widget.*;

import com.dxjy.screen.R;
import com.dxjy.screen.adapter.CycleViewPager;
import com.nostra13.universalimageloader.core.*;

import unnamed.PrefKeys;

public class LockService extends Service {

	public static SharedPreferences preferences;
	public static TextView themeNameView;

	private View lockView;

	@Override
	public void onCreate() {
		super.onCreate();
		preferences = getSharedPreferences(PrefKeys.PREFS_NAME, MODE_PRIVATE);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		// ACTION_SCREEN_OFF reaches only receivers registered at run time, not ones declared in
		// the manifest.
		registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				showLockView();
			}
		}, new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private void showLockView() {
		// A root view attached to the window has a parent, so repeated screen-offs do nothing
		// until the view is removed.
		if (lockView != null && lockView.getParent() != null) {
			return;
		}
		lockView = LayoutInflater.from(this).inflate(R.layout.lock, null);
		themeNameView = (TextView) lockView.findViewById(R.id.theme_name);
		// Read once per inflation, so the adapter keeps this count even if the lock data changes
		// later.
		final int count = preferences.getInt(PrefKeys.LOCK_COUNT, 0);
		if (count > 0) {
			((CycleViewPager) lockView.findViewById(R.id.lock_pager)).setAdapter(new PagerAdapter() {
				@Override
				public int getCount() {
					return count;
				}

				@Override
				public boolean isViewFromObject(View view, Object object) {
					return view == object;
				}

				@Override
				public Object instantiateItem(ViewGroup container, int position) {
					ImageView image = new ImageView(LockService.this);
					// Keys put the index first, for example "0lockimg"; a missing key gives an
					// empty URI.
					ImageLoader.getInstance().displayImage(preferences.getString(position + PrefKeys.LOCK_IMG_PREFIX, ""), image);
					container.addView(image);
					return image;
				}

				@Override
				public void destroyItem(ViewGroup container, int position, Object object) {
					container.removeView((View) object);
				}
			});
		}
		((WindowManager) getSystemService(WINDOW_SERVICE)).addView(lockView,
				new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_SYSTEM_ERROR));
	}
}
