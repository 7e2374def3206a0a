/*
 * Shows one button as its whole content; pressing it stores SETTINGS_PROMPT_SHOWN as true and
 * closes the activity.
 */
package com.dxjy.screen.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import unnamed.PrefKeys;

public class MiuiDialog extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Button button = new Button(this);
		button.setText("知道了");
		button.setOnClickListener(this);
		setContentView(button);
	}

	@Override
	public void onClick(View v) {
		// commit() writes synchronously, so the flag is saved before the activity finishes.
		getSharedPreferences(PrefKeys.PREFS_NAME, MODE_PRIVATE).edit()
				.putBoolean(PrefKeys.SETTINGS_PROMPT_SHOWN, true).commit();
		finish();
	}
}
