/*
 * Menu dialog whose positive button opens ImageGridActivity4 and whose other button opens
 * ImageGridActivity5; both buttons share this one click listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.*;

import com.dxjy.screen.activity.*;

public class MainMenuDialog extends AlertDialog implements DialogInterface.OnClickListener {

	final MainActivity activity;

	public MainMenuDialog(MainActivity activity) {
		super(activity);
		this.activity = activity;
		setTitle("菜单");
		setButton(BUTTON_POSITIVE, "主题", this);
		setButton(BUTTON_NEGATIVE, "主题（下拉菜单）", this);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(activity,
				which == BUTTON_POSITIVE ? ImageGridActivity4.class : ImageGridActivity5.class));
	}
}
