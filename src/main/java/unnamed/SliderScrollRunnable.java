/*
 * Advances one frame of a SliderRelativeLayout scroll. Each run lowers rightOffset by frame delay
 * times speed and redraws. It then reposts the layout's scroll runnable after one frame delay, or,
 * once the offset is within 8 pixels of the slider view's right edge, calls onScrollEnd instead.
 */
package unnamed;

import com.dxjy.screen.activity.SliderRelativeLayout;

/**
 * 逐帧移动右边界，使右边界偏移平滑
 */
public class SliderScrollRunnable implements Runnable {
	
	final SliderRelativeLayout layout;
	
	public SliderScrollRunnable(SliderRelativeLayout layout) {
		this.layout = layout;
	}
	
	// 计算每一帧界面上显示的距离
	@Override
	public void run() {
		layout.rightOffset -= (int) (SliderRelativeLayout.getFrameDelay() * SliderRelativeLayout.getSpeed());
		layout.invalidate();
		// 当进度条两边界到达指定的距离，则滚动结束
		boolean atEnd = Math.abs(layout.rightOffset - SliderRelativeLayout.getSliderView(layout).getRight()) <= 8;

		if (!atEnd) {
			SliderRelativeLayout.getScrollHandler(layout).postDelayed(SliderRelativeLayout.getScrollRunnable(layout), SliderRelativeLayout.getFrameDelay());
		} else {
			SliderRelativeLayout.onScrollEnd(layout);
		}
	}
}
