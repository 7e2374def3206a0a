/*
 * Runs off the UI thread and parses the wall field of the config fetched for WelcomeAty's wall and
 * apk names as an int. It stores that int and the wall name in preferences; any exception is
 * printed, and if parsing fails nothing is saved.
 */
package unnamed;

import com.dxjy.screen.activity.WelcomeAty;

public class WallConfigThread extends Thread {
	
	final WelcomeAty activity;
	
	public WallConfigThread(WelcomeAty activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
				int index = Integer.parseInt(ConfigFetcher.getPrefs(WelcomeAty.wallName, WelcomeAty.apkName, 12).getString("wall"));
				WelcomeAty.preferences.edit().putInt(PrefKeys.WALL_INDEX, index).commit();
				WelcomeAty.preferences.edit().putString(PrefKeys.WALL_NAME, WelcomeAty.wallName).commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
