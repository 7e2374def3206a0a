/*
 * Grid adapter over string-valued maps. The constructor mirrors each item's id and name, plus the
 * item count, into preferences. getView inflates or reuses a cell, decides again whether the
 * shared loader may use the network, then fills in the picture, the name and the check mark stored
 * for that position.
 */
package unnamed;

import android.content.*;
import android.net.*;
import android.view.*;
import android.widget.*;

import com.dxjy.screen.R;
import com.nostra13.universalimageloader.core.*;

import java.util.*;

public class ImageGridAdapter extends BaseAdapter {

	final DisplayImageOptions options;
	final ImageLoader loader;
	final List<Map<String, Object>> list;
	final SharedPreferences preferences;

	public ImageGridAdapter(Context context, DisplayImageOptions options, ImageLoader loader, List<Map<String, Object>> list) {
		this.options = options;
		this.loader = loader;
		this.list = list;
		preferences = context.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// Keys put the index first: three items write "0adid" to "2adid", the names likewise, and
		// adcount 3. Keys for higher indices from a longer earlier list remain.
		for (int i = 0; i < list.size(); i++) {
			editor.putString(i + PrefKeys.AD_ID, (String) list.get(i).get(PrefKeys.AD_ID));
			editor.putString(i + PrefKeys.AD_NAME, (String) list.get(i).get(PrefKeys.AD_NAME));
		}
		editor.putInt(PrefKeys.AD_COUNT, list.size()).commit();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
		}
		NetworkInfo info = ((ConnectivityManager) parent.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// Downloads are denied only when wifi-only is on and there is no active network or it is
		// not wifi. The setting stays on the loader for later displays too.
		loader.denyNetworkDownloads(preferences.getBoolean(PrefKeys.WIFI_ONLY_DOWNLOAD, false)
				&& (info == null || info.getType() != ConnectivityManager.TYPE_WIFI));
		loader.displayImage((String) list.get(position).get(PrefKeys.AD_IMG_URL), (ImageView) view.findViewById(R.id.item_image), options);
		((TextView) view.findViewById(R.id.item_name)).setText((String) list.get(position).get(PrefKeys.AD_NAME));
		// This key puts the prefix first, for example "themechecked1".
		view.findViewById(R.id.item_checked).setVisibility(
				preferences.getBoolean(PrefKeys.THEME_CHECKED_PREFIX + position, false) ? View.VISIBLE : View.GONE);
		return view;
	}
}
