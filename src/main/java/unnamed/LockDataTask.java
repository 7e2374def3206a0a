/*
 * Downloads the lock list from the "json_url" preference or the default address, storing each
 * entry's name and image URL under index-first keys, plus the count. commit comes last, so a parse
 * failure anywhere, including an empty reply, stores nothing.
 */
package unnamed;

import android.content.*;
import android.os.AsyncTask;

import org.json.*;

public class LockDataTask extends AsyncTask {

	final SharedPreferences preferences;

	public LockDataTask(Context context) {
		preferences = context.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		try {
			JSONArray lockArr = new JSONObject(HttpHelper.get(preferences.getString("json_url", PrefKeys.DEFAULT_LOCK_URL)))
					.getJSONArray("lock");
			SharedPreferences.Editor editor = preferences.edit();
			for (int i = 0; i < lockArr.length(); i++) {
				editor.putString(i + PrefKeys.THEME_NAME_PREFIX, lockArr.getJSONObject(i).getString("name"));
				editor.putString(i + PrefKeys.LOCK_IMG_PREFIX, lockArr.getJSONObject(i).getString("imgurl"));
			}
			editor.putInt(PrefKeys.LOCK_COUNT, lockArr.length()).commit();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
