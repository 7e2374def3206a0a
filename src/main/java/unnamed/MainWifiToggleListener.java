/*
 * On click, flips the Wi-Fi-only image download checkbox of a MainActivity and shows a toast
 * saying whether the setting is now off or on. It then saves the box's new checked state under the
 * Wi-Fi-only key in MainActivity's shared preferences, so the stored value always follows the box.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.dxjy.screen.activity.MainActivity;

public class MainWifiToggleListener implements View.OnClickListener {

	final MainActivity activity;

	public MainWifiToggleListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (MainActivity.getWifiOnlyCheckBox(activity).isChecked()) {
			MainActivity.getWifiOnlyCheckBox(activity).setChecked(false);
			Toast.makeText(activity.getApplicationContext(), "仅WIFI下载图片已关闭", 100).show();
		} else {
			MainActivity.getWifiOnlyCheckBox(activity).setChecked(true);
			Toast.makeText(activity.getApplicationContext(), "仅WIFI下载图片已开启", 100).show();
		}
		MainActivity.preferences.edit()
				.putBoolean(PrefKeys.WIFI_ONLY_DOWNLOAD,
						MainActivity.getWifiOnlyCheckBox(activity).isChecked()).commit();

	}

}
