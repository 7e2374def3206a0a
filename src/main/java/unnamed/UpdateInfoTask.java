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
	
	protected String fetchUpdateInfo(String... arg0) {
		final String str = HttpHelper.get(PrefKeys.UPDATE_INFO_URL + "?apkname=" + WelcomeAty.apkName);
		try {
			JSONObject json = new JSONObject(str);
			String uploadurl = json.getString("uploadurl");
			String version = json.getString("version");
			String softname = json.getString("softname");
			WelcomeAty.preferences.edit()
					.putString(PrefKeys.VERSION, version)
					.commit();
			WelcomeAty.preferences.edit()
					.putString(PrefKeys.DOWNLOAD_URL, uploadurl)
					.commit();
			WelcomeAty.preferences.edit()
					.putString(PrefKeys.SOFT_NAME, softname)
					.commit();
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		return null;
	}

	@Override
	protected Object doInBackground(Object[] arg0) {
		return fetchUpdateInfo((String[]) arg0);
	}
}
