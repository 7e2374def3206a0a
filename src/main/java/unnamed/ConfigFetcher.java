/*
 * Parses the config reply for this name, apkname and version as JSON; an empty reply throws
 * JSONException.
 */
package unnamed;

import org.json.*;

public class ConfigFetcher {

	public static JSONObject getPrefs(String name, String apkName, int version) throws JSONException {
		return new JSONObject(HttpHelper.get(PrefKeys.CONFIG_URL + "?name=" + name + "&apkname=" + apkName + "&version=" + version));
	}
}
