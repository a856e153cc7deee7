/*
 * Drives the camera screen under Robolectric. The first test starts at the splash screen, records
 * FRAMES_COUNT grey frames through the shadow camera's preview callback, and checks that the GIF
 * screen then plays them one per DEFAULT_DELAY and wraps back to the first. The second picks a
 * resolution on the settings screen and checks that the camera screen opened on back uses it as
 * the preview size. Both rely on the static frameSaver, reset before each test.
 */
package com.zentenia.app_photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.preference.ListPreference;

import com.zentenia.animalfaces.full.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CameraPreviewActivityTest {
	
	@Before
	public void setUp() {
		// The saver is static, so frames stored by an earlier test would otherwise still count.
		CameraPreviewActivity.frameSaver = new FrameSaver();
	}
	
	/** An NV21 frame of one grey level. */
	static byte[] greyFrame(int width, int height, int luma) {
		// NV21 is a full Y plane followed by interleaved V and U at quarter resolution, hence
		// width × height × 3 / 2 bytes. Chroma 128 becomes 0 in getFrame, so the pixel is grey:
		// luma 20 gives y 4, 4 × 1192 = 4768, and each channel 4768 / 1024 = 4, so 0xFF040404.
		byte[] frame = new byte[width * height * 3 / 2];
		Arrays.fill(frame, 0, width * height, (byte)luma);
		Arrays.fill(frame, width * height, frame.length, (byte)128);
		return frame;
	}
	
	private static Camera camera(CameraPreviewActivity activity) {
		// Reads the private camera field by name, so renaming that field breaks these tests.
		return ReflectionHelpers.getField(activity, "camera");
	}
	
	@Test
	public void recordedFramesOpenTheGifScreenWhichPlaysThemInALoop() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent home = shadowOf(splash).getNextStartedActivity();
		assertEquals(CameraPreviewActivity.class.getName(), home.getComponent().getClassName());
		CameraPreviewActivity activity = Robolectric.buildActivity(CameraPreviewActivity.class, home).setup().get();
		
		activity.findViewById(R.id.btnRecord).performClick();
		Camera.Size size = camera(activity).getParameters().getPreviewSize();
		for(int i = 0; i < CameraPreviewActivity.FRAMES_COUNT; i++)
		{
			// Checked before each frame so the GIF screen may start only after the last one.
			assertTrue(shadowOf(activity).getNextStartedActivity() == null);
			// Lumas 20 to 200 in steps of 20 give every frame a different pixel.
			shadowOf(camera(activity)).invokePreviewCallback(greyFrame(size.width, size.height, 20 + 20 * i));
		}
		Intent gif = shadowOf(activity).getNextStartedActivity();
		assertEquals(GIFProcessingActivity.class.getName(), gif.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		
		GIFProcessingActivity gifActivity = Robolectric.buildActivity(GIFProcessingActivity.class, gif).setup().get();
		FrameDecoderView imageView = (FrameDecoderView)gifActivity.findViewById(R.id.gif_image);
		// Runs the first posted frame, showing frame 0.
		shadowOf(Looper.getMainLooper()).idle();
		// FRAMES_COUNT + 1 checks, so the last one, at i = 10, sees the loop wrap back to frame 0.
		for(int i = 0; i <= CameraPreviewActivity.FRAMES_COUNT; i++)
		{
			Bitmap shown = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
			int expected = CameraPreviewActivity.frameSaver.getFrame(i % CameraPreviewActivity.FRAMES_COUNT)[0];
			assertEquals(size.width, shown.getWidth());
			assertEquals(expected, shown.getPixel(0, 0));
			// Each step of one delay runs the reposted runnable once and moves to the next frame.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FrameSaver.DEFAULT_DELAY));
		}
	}
	
	@Test
	public void settingsResolutionIsUsedOnTheNextPreviewAndBackReturnsToCamera() {
		CameraPreviewActivity activity = Robolectric.buildActivity(CameraPreviewActivity.class).setup().get();
		activity.findViewById(R.id.btnSettings).performClick();
		Intent settings = shadowOf(activity).getNextStartedActivity();
		assertEquals(PreviewSettingsActivity.class.getName(), settings.getComponent().getClassName());
		
		PreviewSettingsActivity settingsActivity = Robolectric.buildActivity(PreviewSettingsActivity.class, settings).setup().get();
		ListPreference resolution = (ListPreference)settingsActivity.findPreference("resolution");
		// The list offers exactly these two values, in the "widthxheight" form that onResume
		// splits.
		assertEquals(Arrays.asList("320x240", "640x480"), Arrays.asList(resolution.getEntryValues()));
		resolution.setValue("320x240");
		settingsActivity.onBackPressed();
		Intent back = shadowOf(settingsActivity).getNextStartedActivity();
		assertEquals(CameraPreviewActivity.class.getName(), back.getComponent().getClassName());
		assertTrue(settingsActivity.isFinishing());
		
		// This new instance's onResume reads the stored "320x240" and applies it.
		CameraPreviewActivity camera = Robolectric.buildActivity(CameraPreviewActivity.class, back).setup().get();
		Camera.Size size = camera(camera).getParameters().getPreviewSize();
		assertEquals(320, size.width);
		assertEquals(240, size.height);
	}
}
