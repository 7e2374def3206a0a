/*
 * Main screen with a drawer, a menu button and a wifi-only row whose checkbox starts from the
 * stored preference; each interaction goes to a listener class that is given this activity.
 * preferences and drawerOpen are static, so all instances share them, and every onCreate replaces
 * preferences. The static helpers look their views up again on each call.
 */
package com.dxjy.screen.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.CheckBox;

import com.dxjy.screen.R;

import unnamed.*;

public class MainActivity extends Activity {

	public static boolean drawerOpen;
	public static SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		preferences = getSharedPreferences(PrefKeys.PREFS_NAME, MODE_PRIVATE);
		((DrawerLayout) findViewById(R.id.drawer_layout)).setDrawerListener(new MainDrawerListener(this));
		findViewById(R.id.menu_button).setOnClickListener(new MainClickListener(this));
		getWifiOnlyCheckBox(this).setChecked(preferences.getBoolean(PrefKeys.WIFI_ONLY_DOWNLOAD, false));
		findViewById(R.id.wifi_only_row).setOnClickListener(new MainWifiToggleListener(this));
	}

	public static View getDrawerView(MainActivity activity) {
		return activity.findViewById(R.id.drawer);
	}

	public static CheckBox getWifiOnlyCheckBox(MainActivity activity) {
		return (CheckBox) activity.findViewById(R.id.wifi_only_check);
	}

	public static void onDrawerMoved(MainActivity activity, View drawerView) {
		// Keeps the button beside the drawer: for example, a drawer right edge at 150 px shifts
		// the button 150 px to the right.
		activity.findViewById(R.id.menu_button).setTranslationX(drawerView.getRight());
	}
}
