/*
 * Drives startup work from the welcome animation of a WelcomeAty. When the animation starts, it
 * launches the update info task, the config load and a LockDataTask, and stores device info. When
 * it ends, it starts LockService, calls handleServiceStarted, may open the app's details settings
 * page plus a MiuiDialog notice, and finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.animation.Animation;

import com.dxjy.screen.activity.MiuiDialog;
import com.dxjy.screen.activity.WelcomeAty;
import com.dxjy.screen.service.LockService;

public class WelcomeAnimationListener implements Animation.AnimationListener {
	
	final WelcomeAty activity;
	
	public WelcomeAnimationListener(WelcomeAty activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// 异步更新是否有新版本发布等提示信息
		new UpdateInfoTask(activity).execute(new String[]{""});
		
    	// The update and lock data tasks run asynchronously, so the animation continues without
    	// waiting for their network work.
    	WelcomeAty.startConfigLoad(activity);
    	
		new LockDataTask(activity.getApplicationContext()).execute(new String[]{""});
		
		// 添加设备信息
		activity.editor.putString(PrefKeys.DEVICE_KEY, activity.getDeviceInfo())
				.commit();
		
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		Intent intent = new Intent(activity, LockService.class);
		activity.startService(intent);
		WelcomeAty.handleServiceStarted(activity);
		// 系统标识有效且未提示过时
		
		if (!"UNKNOWN".equals(WelcomeAty.getRomVersion()) &&
				!"".equals(WelcomeAty.getRomVersion()) &&
				!WelcomeAty.preferences.getBoolean(PrefKeys.SETTINGS_PROMPT_SHOWN, false)) {
			// 打开应用信息设置页
			Uri packageURI = Uri.parse("package:" + WelcomeAty.apkName);
			Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageURI);
			activity.startActivity(settingsIntent);
			Intent noticeIntent = new Intent(activity, MiuiDialog.class);
			activity.startActivity(noticeIntent);
		}
		// finish runs on every path, so the welcome screen closes whether or not the settings
		// pages were opened.
		activity.finish();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
	
}
