/*
 * Sets up a grid screen with a wifi-only download checkbox that starts from the stored preference,
 * and is unchecked when the key was never written. Once the views, image options and preferences
 * are in place, onCreate hands this activity to a WifiOnlyToggleListener4 for the row and to an
 * AdLoadTask run with one empty-string argument. Only adList is initialized here. The public
 * fields and static accessors expose this screen's state, including the private checkbox, to other
 * classes.
 */
package com.dxjy.screen.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.*;

import com.dxjy.screen.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.*;

import unnamed.*;

public class ImageGridActivity4 extends Activity {

	public List<Map<String, Object>> adList = new ArrayList<Map<String, Object>>();
	public ImageGridAdapter adapter;
	public DisplayImageOptions options;
	public GridView gridView;
	public SharedPreferences preferences;
	private CheckBox wifiOnlyCheckBox;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid);
		preferences = getSharedPreferences(PrefKeys.PREFS_NAME, MODE_PRIVATE);
		gridView = (GridView) findViewById(R.id.grid);
		options = DisplayImageOptions.createSimple();
		wifiOnlyCheckBox = (CheckBox) findViewById(R.id.wifi_only_check);
		wifiOnlyCheckBox.setChecked(preferences.getBoolean(PrefKeys.WIFI_ONLY_DOWNLOAD, false));
		findViewById(R.id.wifi_only_row).setOnClickListener(new WifiOnlyToggleListener4(this));
		new AdLoadTask(this).execute(new String[]{""});
	}

	public static CheckBox getWifiOnlyCheckBox(ImageGridActivity4 activity) {
		return activity.wifiOnlyCheckBox;
	}

	public static ThemeItemClickListener getItemClickListener(ImageGridActivity4 activity) {
		return new ThemeItemClickListener(activity);
	}
}
