/*
 * Splash screen that fades the app name from 0.3 to full opacity over 1.5 s and gives this
 * activity to a WelcomeAnimationListener. onCreate also fills the static package name, wall name
 * and preferences fields for other classes to read. The static helpers start a WallConfigThread or
 * open MainActivity.
 */
package com.dxjy.screen.activity;

import android.app.Activity;
import android.content.*;
import android.os.*;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.dxjy.screen.R;

import unnamed.*;

public class WelcomeAty extends Activity {

	public static String apkName;
	public static String wallName;
	public static SharedPreferences preferences;
	public SharedPreferences.Editor editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView view = new TextView(this);
		view.setText(R.string.app_name);
		setContentView(view);
		preferences = getSharedPreferences(PrefKeys.PREFS_NAME, MODE_PRIVATE);
		editor = preferences.edit();
		apkName = getPackageName();
		wallName = getString(R.string.wall_name);
		AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
		animation.setDuration(1500);
		animation.setAnimationListener(new WelcomeAnimationListener(this));
		view.startAnimation(animation);
	}

	public String getDeviceInfo() {
		// For example, model "robolectric" and release "15" give "robolectric 15".
		return Build.MODEL + " " + Build.VERSION.RELEASE;
	}

	public static void startConfigLoad(WelcomeAty activity) {
		new WallConfigThread(activity).start();
	}

	public static void handleServiceStarted(WelcomeAty activity) {
		activity.startActivity(new Intent(activity, MainActivity.class));
	}

	// 非MIUI时为空串
	public static String getRomVersion() {
		// SystemProperties is hidden from the public SDK, so its static get is called by
		// reflection with a null receiver.
		try {
			return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class)
					.invoke(null, "ro.miui.ui.version.name");
		} catch (Exception e) {
			return "UNKNOWN";
		}
	}
}
