/*
 * A variant of the grid screen that runs the parent's full setup, then moves the wifi-only row
 * into a popup that the now visible menu button toggles.
 */
package com.dxjy.screen.activity;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.dxjy.screen.R;

import unnamed.*;

public class ImageGridActivity5 extends ImageGridActivity4 {

	public View anchorView;
	private PopupWindow popupWindow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A view can have only one parent, so the row leaves the layout before it becomes the
		// popup's content.
		View row = findViewById(R.id.wifi_only_row);
		((ViewGroup) row.getParent()).removeView(row);
		row.setOnClickListener(new WifiOnlyToggleListener5(this));
		popupWindow = new PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		anchorView = findViewById(R.id.menu_button);
		anchorView.setVisibility(View.VISIBLE);
		anchorView.setOnClickListener(new PopupToggleListener(this));
	}

	public static PopupWindow getPopupWindow(ImageGridActivity5 activity) {
		return activity.popupWindow;
	}
}
