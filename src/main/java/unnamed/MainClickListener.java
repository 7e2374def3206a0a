/*
 * Opens a new MainMenuDialog for the given MainActivity on each click of the view it is attached
 * to.
 */
package unnamed;

import android.view.View;

import com.dxjy.screen.activity.MainActivity;

public class MainClickListener implements View.OnClickListener {
	
	final MainActivity activity;
	
	public MainClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new MainMenuDialog(activity).show();
	}

}
