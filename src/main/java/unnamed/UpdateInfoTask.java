/*
 * Fetches update information for WelcomeAty.apkName in the background and stores the reported
 * version, download URL and software name in WelcomeAty's shared preferences. doInBackground only
 * passes the work to fetchUpdateInfo, and no onPostExecute is defined, so the results reach other
 * code only through those preferences.
 */
package unnamed;

import android.os.AsyncTask;

import com.dxjy.screen.activity.WelcomeAty;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateInfoTask extends AsyncTask {

	final WelcomeAty activity;
	
	UpdateInfoTask(WelcomeAty activity) {
		this.activity = activity;
	}
	
	protected String fetchUpdateInfo(String... params) {
		final String response = HttpHelper.get(PrefKeys.UPDATE_INFO_URL + "?apkname=" + WelcomeAty.apkName);
		try {
			JSONObject json = new JSONObject(response);
			String uploadurl = json.getString("uploadurl");
			String version = json.getString("version");
			String softname = json.getString("softname");
			// All three fields are read before any is saved, so a missing field throws
			// JSONException and nothing is written.
			WelcomeAty.preferences.edit()
					.putString(PrefKeys.VERSION, version)
					.commit();
			WelcomeAty.preferences.edit()
					.putString(PrefKeys.DOWNLOAD_URL, uploadurl)
					.commit();
			WelcomeAty.preferences.edit()
					.putString(PrefKeys.SOFT_NAME, softname)
					.commit();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return fetchUpdateInfo((String[]) params);
	}
}
