/*
 * Downloads a JSON list of ad materials off the UI thread and shows them in the grid of an
 * ImageGridActivity4. doInBackground passes its work to fetchAdList, which appends one map per
 * array entry to the activity's shared adList. The entry with the fixed id goes first, and the
 * rest follow in array order. onPostExecute then calls initGridView on the UI thread, which builds
 * an ImageGridAdapter over that same list and sets it and an item click listener on the grid view,
 * so the list is complete before the adapter sees it.
 */
package unnamed;

import android.os.AsyncTask;

import com.dxjy.screen.activity.ImageGridActivity4;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdLoadTask extends AsyncTask {
	
	final ImageGridActivity4 activity;
	
	public AdLoadTask(ImageGridActivity4 activity) {
		this.activity = activity;
	}

	protected String fetchAdList(String... params) {
		try {
			final String response = HttpHelper.get("http://api.screenlock.example/lockApi/Croscreenapi.php");
			JSONArray adArr = new JSONObject(response)
					.getJSONArray("admaterial");
			// -1: no item has been moved to the front yet
			int shouquanIndex = -1;
			String shouquanAdvert = "870105";
			// First pass adds only the entry whose tagid matches the fixed id, so it lands at the
			// head of adList; if several match, each is added and shouquanIndex keeps the last
			// one.
			for (int i = 0; i < adArr.length(); i++) {
				String adName = adArr.getJSONObject(i).getString("tagname");
				String adId = adArr.getJSONObject(i).getString("tagid");
				String adImgUrl = adArr.getJSONObject(i).getString("imgurl");
				if (adId.equals(shouquanAdvert)) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put(PrefKeys.AD_NAME, adName);
					map.put(PrefKeys.AD_ID, adId);
					map.put(PrefKeys.AD_IMG_URL, adImgUrl);
					// Every map stores the full array length as the count, not the number of maps
					// added so far.
					map.put(PrefKeys.AD_COUNT, adArr.length());
					activity.adList.add(map);
					shouquanIndex = i;
				}
			}
			// Second pass adds every entry except the recorded index, in array order; with the
			// match at index 2 of 4 the list order becomes 2, 0, 1, 3.
			for (int i = 0; i < adArr.length(); i++) {
				if (shouquanIndex != i) {
					String adName = adArr.getJSONObject(i).getString("tagname");
					String adId = adArr.getJSONObject(i).getString("tagid");
					String adImgUrl = adArr.getJSONObject(i).getString(
							"imgurl");

					Map<String, Object> map = new HashMap<String, Object>();
					map.put(PrefKeys.AD_NAME, adName);
					map.put(PrefKeys.AD_ID, adId);
					map.put(PrefKeys.AD_IMG_URL, adImgUrl);
					map.put(PrefKeys.AD_COUNT, adArr.length());
					activity.adList.add(map);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		// Whenever the method completes it returns null, so initGridView always receives null as
		// its result.
		return null;
	}

	protected void initGridView(String result) {
		super.onPostExecute(result);
		ImageLoader loader = ImageLoader.getInstance();
		loader.init(ImageLoaderConfiguration.createDefault(activity));
		activity.adapter = new ImageGridAdapter(activity, activity.options, loader, activity.adList);
		activity.gridView.setAdapter(activity.adapter);
		activity.gridView.setOnItemClickListener(ImageGridActivity4.getItemClickListener(activity));
	}
	
	@Override
	protected Object doInBackground(Object[] params) {
		return fetchAdList((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		initGridView((String) result);
	}
	
	
}
