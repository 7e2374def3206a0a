/*
 * Drag bar: a press on or left of the slider's right edge hides the slider view. Every touch then
 * stores the finger's x in rightOffset and redraws, so dispatchDraw paints the slider under the
 * finger. The release decides the outcome: unlock, a hand-off to the handler and runnable, or an
 * immediate snap-back through onScrollEnd.
 */
package com.dxjy.screen.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.*;
import android.widget.RelativeLayout;

import com.dxjy.screen.R;

import unnamed.*;

public class SliderRelativeLayout extends RelativeLayout {

	public int rightOffset;
	private View sliderView;
	private final SliderHandler scrollHandler = new SliderHandler(this);
	private final SliderScrollRunnable scrollRunnable = new SliderScrollRunnable(this);

	public SliderRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		sliderView = findViewById(R.id.slider);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Declining the press means the layout gets no MOVE or UP event for this gesture.
			if (x > sliderView.getRight()) {
				return false;
			}
			sliderView.setVisibility(INVISIBLE);
		}
		rightOffset = x;
		invalidate();
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// For example, with width 480 and slider right edge 100, a release at 472 or more
			// removes this bar's whole window, a release at 300 posts the runnable, and a release
			// at 80 snaps back.
			if (x >= getWidth() - 8) {
				((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(getRootView());
			} else if (x > sliderView.getRight()) {
				scrollHandler.post(scrollRunnable);
			} else {
				onScrollEnd(this);
			}
		}
		return true;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (sliderView.getVisibility() == INVISIBLE) {
			// Puts the slider's right edge at the finger: width 60 and rightOffset 200 draw it
			// from 140 to 200.
			canvas.translate(rightOffset - sliderView.getWidth(), sliderView.getTop());
			sliderView.draw(canvas);
		}
	}

	// 每帧间隔10毫秒，速度1.2像素/毫秒：每帧12像素
	public static int getFrameDelay() {
		return 10;
	}

	public static float getSpeed() {
		return 1.2f;
	}

	public static View getSliderView(SliderRelativeLayout layout) {
		return layout.sliderView;
	}

	public static SliderHandler getScrollHandler(SliderRelativeLayout layout) {
		return layout.scrollHandler;
	}

	public static SliderScrollRunnable getScrollRunnable(SliderRelativeLayout layout) {
		return layout.scrollRunnable;
	}

	public static void onScrollEnd(SliderRelativeLayout layout) {
		layout.rightOffset = layout.sliderView.getRight();
		layout.sliderView.setVisibility(VISIBLE);
	}
}
