/*
 * Opens the camera on each resume and releases it on each pause, applying the "resolution"
 * preference as the preview size. The preview starts from whichever of onResume and surfaceCreated
 * comes second, since it needs both an open camera and a valid surface. Every preview frame
 * reaches onPreviewFrame, but frames are stored only while recording is set, together with the
 * preview size read in onResume.
 */
package com.zentenia.app_photoeditor;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.smsbackupandroid.lib.ExceptionHandler;
import com.zentenia.animalfaces.full.R;

/**
 * The home screen: shows the camera preview and, while recording, keeps the preview frames in
 * frameSaver until FRAMES_COUNT are there, then opens GIFProcessingActivity.
 */
public class CameraPreviewActivity extends Activity implements Camera.PreviewCallback, SurfaceHolder.Callback {
	/**
	 * Static so the GIF screen and FrameDecoderView read the same frames after this activity has
	 * finished; tests replace it with a fresh saver.
	 */
	public static FrameSaver frameSaver = new FrameSaver();
	
	public static final int FRAMES_COUNT = 10;
	
	private Camera camera;
	private Camera.Size previewSize;
	private SurfaceHolder surfaceHolder;
	/**
	 * Set by the record button and cleared once FRAMES_COUNT frames are stored; frames that arrive
	 * while it is false are dropped.
	 */
	private boolean recording = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera_preview);
		
		surfaceHolder = ((SurfaceView)findViewById(R.id.preview)).getHolder();
		surfaceHolder.addCallback(this);
		
		findViewById(R.id.btnRecord).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				recording = true;
			}
		});
		
		findViewById(R.id.btnSettings).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(CameraPreviewActivity.this, PreviewSettingsActivity.class));
				finish();
			}
		});
	}
	
	@Override
	public void onResume() {
		super.onResume();
		camera = Camera.open();
		Camera.Parameters parameters = camera.getParameters();
		// The resolution chosen on the settings screen, as "widthxheight".
		String resolution = PreferenceManager.getDefaultSharedPreferences(this).getString("resolution", null);
		if(resolution != null)
		{
			// For example "320x240" splits into width 320 and height 240.
			String[] size = resolution.split("x");
			parameters.setPreviewSize(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
			camera.setParameters(parameters);
		}
		// Read after setParameters, so previewSize is the size actually applied, or the camera's
		// default when no resolution is stored.
		previewSize = parameters.getPreviewSize();
		camera.setPreviewCallback(this);
		// When the surface outlived the pause, surfaceCreated is not called again, so the preview
		// has to start here.
		if(surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid())
		{
			startPreview();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// The callback is cleared before release so no frame reaches onPreviewFrame once the
		// camera is gone.
		camera.setPreviewCallback(null);
		camera.stopPreview();
		camera.release();
		camera = null;
	}
	
	private void startPreview() {
		try {
			camera.setPreviewDisplay(surfaceHolder);
			camera.startPreview();
		} catch (Exception ex) {
			new ExceptionHandler(ex, "StartPreview");
		}
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// On a first start the surface can appear after onResume has opened the camera; a surface
		// created while paused has no camera to preview.
		if(camera != null)
		{
			startPreview();
		}
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}
	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {}
	
	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		if(recording)
		{
			frameSaver.addFrame(data, previewSize.width, previewSize.height);
			// With FRAMES_COUNT 10, the tenth stored frame opens the GIF screen; recording is
			// cleared first so frames still queued before finish are not added.
			if(frameSaver.getFrameCount() >= FRAMES_COUNT)
			{
				recording = false;
				startActivity(new Intent(this, GIFProcessingActivity.class));
				finish();
			}
		}
	}
}
