/*
 * Tracks a drawer of a MainActivity: open and close events set the static MainActivity.drawerOpen
 * flag only when they come from the activity's own drawer view, while every slide event, from any
 * drawer, is passed to MainActivity.onDrawerMoved.
 */
package unnamed;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.dxjy.screen.activity.MainActivity;

public class MainDrawerListener extends DrawerLayout.SimpleDrawerListener {

	final MainActivity activity;

	public MainDrawerListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		if (drawerView == MainActivity.getDrawerView(activity)) {
			MainActivity.drawerOpen = false;
		}
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		if (drawerView == MainActivity.getDrawerView(activity)) {
			MainActivity.drawerOpen = true;
		}
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
		MainActivity.onDrawerMoved(activity, drawerView);
	}
}
