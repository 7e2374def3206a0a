/*
 * On click, shows the popup window of an ImageGridActivity5 below its anchor view, or dismisses it
 * when it is already showing, so each click flips its visibility.
 */
package unnamed;

import android.view.View;

import com.dxjy.screen.activity.ImageGridActivity5;

public class PopupToggleListener implements View.OnClickListener {

	final ImageGridActivity5 activity;

	public PopupToggleListener(ImageGridActivity5 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (ImageGridActivity5.getPopupWindow(activity).isShowing()) {
			ImageGridActivity5.getPopupWindow(activity).dismiss();
		} else {
			ImageGridActivity5.getPopupWindow(activity).showAsDropDown(activity.anchorView);
		}
	}

}
