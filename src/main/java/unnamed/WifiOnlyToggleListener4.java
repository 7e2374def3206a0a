/*
 * On click, flips the Wi-Fi-only image download checkbox of an ImageGridActivity4 and shows a
 * toast saying whether the setting is now off or on. It then saves the box's new checked state
 * under the Wi-Fi-only key in the activity's preferences, so the stored value always follows the
 * box.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.dxjy.screen.activity.ImageGridActivity4;

public class WifiOnlyToggleListener4 implements View.OnClickListener {


	final ImageGridActivity4 activity;

	public WifiOnlyToggleListener4(ImageGridActivity4 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (ImageGridActivity4.getWifiOnlyCheckBox(activity).isChecked()) {
			ImageGridActivity4.getWifiOnlyCheckBox(activity).setChecked(false);
			Toast.makeText(activity.getApplicationContext(), "仅WIFI下载图片已关闭", 100).show();
			
		} else {
			ImageGridActivity4.getWifiOnlyCheckBox(activity).setChecked(true);
			Toast.makeText(activity.getApplicationContext(), "仅WIFI下载图片已开启", 100).show();
		}
		activity.preferences.edit()
				.putBoolean(PrefKeys.WIFI_ONLY_DOWNLOAD,
						ImageGridActivity4.getWifiOnlyCheckBox(activity).isChecked()).commit();

	}

}
