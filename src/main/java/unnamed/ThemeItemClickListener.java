/*
 * Handles a tap on a theme in the grid of an ImageGridActivity4. It looks up the ad id and name
 * stored for that position, saves a lock data URL built from the id, marks that position as the
 * checked theme, refreshes the adapter, sets the theme-chosen flag and starts a LockDataTask.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.dxjy.screen.activity.ImageGridActivity4;

public class ThemeItemClickListener implements AdapterView.OnItemClickListener {

	final ImageGridActivity4 activity;

	public ThemeItemClickListener(ImageGridActivity4 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// Keys are the position followed by the suffix, so position 2 reads "2" + AD_ID; a missing
		// entry yields an empty id.
		String adId = activity.preferences.getString(position + PrefKeys.AD_ID, "");
		String name = activity.preferences.getString(position + PrefKeys.AD_NAME, "");
		Log.e("H", "id:" + adId + ",name:" + name);
		activity.preferences.edit()
				.putString("json_url", "http://api.screenlock.example/getlock.php?id=" + adId)
				.commit();
		 
		int count = activity.preferences.getInt(PrefKeys.AD_COUNT, 0);
		// Clears the checked flags for indexes 0 to count minus one before setting this position's
		// flag; a missing count reads as 0 and clears nothing.
		for (int i = 0; i < count; i++) {
			activity.preferences.edit()
					.putBoolean(PrefKeys.THEME_CHECKED_PREFIX + i, false)
					.commit();
		}
		activity.preferences.edit()
				.putBoolean(PrefKeys.THEME_CHECKED_PREFIX + position, true)
				.commit();
		activity.adapter.notifyDataSetChanged();
		activity.preferences.edit().putBoolean("ischecktheme", true)
				.commit();
		new LockDataTask(activity).execute(new String[]{""});
	}

}
