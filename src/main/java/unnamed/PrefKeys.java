/*
 * Preferences file name, key names and server addresses shared by app code and tests; JobsTest
 * implements this interface to use them unqualified. Indexed keys join an index and a name, mostly
 * with the index first ("0adid"), but THEME_CHECKED_PREFIX goes first ("themechecked1").
 */
package unnamed;

public interface PrefKeys {

	String PREFS_NAME = "screen";
	String AD_ID = "adid";
	String AD_NAME = "adname";
	String AD_IMG_URL = "adimgurl";
	String AD_COUNT = "adcount";
	String THEME_NAME_PREFIX = "themename";
	String THEME_CHECKED_PREFIX = "themechecked";
	String LOCK_IMG_PREFIX = "lockimg";
	String LOCK_COUNT = "lockcount";
	String WIFI_ONLY_DOWNLOAD = "wifionlydownload";
	String VERSION = "version";
	String DOWNLOAD_URL = "downloadurl";
	String SOFT_NAME = "softname";
	String WALL_INDEX = "wallindex";
	String WALL_NAME = "wallname";
	String DEVICE_KEY = "deviceinfo";
	String SETTINGS_PROMPT_SHOWN = "settingspromptshown";
	String UPDATE_INFO_URL = "http://api.screenlock.example/update.php";
	String CONFIG_URL = "http://api.screenlock.example/config.php";
	String DEFAULT_LOCK_URL = "http://api.screenlock.example/getlock.php?id=870105";
}
