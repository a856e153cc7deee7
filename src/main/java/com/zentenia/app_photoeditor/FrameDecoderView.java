/*
 * A self-reposting runnable shows one frame per run and reschedules itself with the delay read at
 * that moment, so a delay change applies from the next frame. startAnimation removes a pending run
 * before posting, so two loops never run at once.
 */
package com.zentenia.app_photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Plays CameraPreviewActivity.frameSaver's frames in a loop, each for the saver's delay. */
public class FrameDecoderView extends ImageView {
	private int frameIndex = 0;
	
	private final Runnable nextFrame = new Runnable() {
		@Override
		public void run() {
			FrameSaver frameSaver = CameraPreviewActivity.frameSaver;
			int count = frameSaver.getFrameCount();
			if(count > 0)
			{
				// Wraps the index, for example with 3 frames index 3 becomes 0; it also covers a
				// saver that now holds fewer frames. With no frames nothing is drawn, but the loop
				// keeps polling.
				frameIndex = frameIndex % count;
				setImageBitmap(Bitmap.createBitmap(frameSaver.getFrame(frameIndex), 
						frameSaver.getWidth(), frameSaver.getHeight(), Bitmap.Config.ARGB_8888));
				frameIndex++;
			}
			postDelayed(this, frameSaver.getDelay());
		}
	};
	
	public FrameDecoderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void startAnimation() {
		removeCallbacks(nextFrame);
		post(nextFrame);
	}
	
	public void stopAnimation() {
		removeCallbacks(nextFrame);
	}
}
