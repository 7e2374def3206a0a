/*
 * Holds a SliderRelativeLayout reference, but handleMessage has an empty body, so messages sent
 * here have no effect.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.dxjy.screen.activity.SliderRelativeLayout;

public class SliderHandler extends Handler {
	
	final SliderRelativeLayout layout;
	
	public SliderHandler(SliderRelativeLayout layout) {
		this.layout = layout;
	}
	
	@Override
	public void handleMessage(Message msg) {
	}
}
