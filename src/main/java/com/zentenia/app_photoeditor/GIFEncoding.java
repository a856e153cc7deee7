/*
 * The constructor fixes the target file, and setOnEncoding must be called before execute because
 * every callback uses the listener. onPreExecute reports the file name, the background step writes
 * the frames and publishes how many are done, and onPostExecute or onCancelled reports the result
 * on the main thread. A failed write or a cancel deletes the file.
 */
package com.zentenia.app_photoeditor;

import android.content.Context;
import android.os.AsyncTask;

import com.smsbackupandroid.lib.ExceptionHandler;
import com.squareup.gifencoder.GifEncoder;
import com.squareup.gifencoder.ImageOptions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Writes every frame of a FrameSaver, each with the saver's delay, as one animated GIF. onFinish
 * gets the file's full path, or "" when no file was written.
 */
public class GIFEncoding extends AsyncTask<Void, Integer, String> {
	
	public interface OnEncoding {
		void onStart(String filename);
		void onFinish(String filename);
		void onAddFrame(int number);
	}
	
	private final File file;
	private final FrameSaver frameSaver;
	private OnEncoding onEncoding;
	
	public GIFEncoding(Context context, String folderPath, String fileName, FrameSaver frameSaver) {
		this.file = new File(folderPath, fileName);
		this.frameSaver = frameSaver;
	}
	
	public void setOnEncoding(OnEncoding onEncoding) {
		this.onEncoding = onEncoding;
	}
	
	@Override
	protected void onPreExecute() {
		onEncoding.onStart(file.getName());
	}
	
	@Override
	protected String doInBackground(Void... params) {
		try {
			OutputStream out = new BufferedOutputStream(new FileOutputStream(file));
			try {
				int width = frameSaver.getWidth();
				GifEncoder gifEncoder = new GifEncoder(out, width, frameSaver.getHeight(), 0);
				// The delay is read once, so every frame gets the delay set when encoding started;
				// GIF stores centiseconds, so 600 ms becomes 60.
				ImageOptions options = new ImageOptions().setDelay(frameSaver.getDelay(), TimeUnit.MILLISECONDS);
				// The count is reread on each pass and a cancel stops adding frames.
				for(int i = 0; i < frameSaver.getFrameCount() && !isCancelled(); i++)
				{
					gifEncoder.addImage(frameSaver.getFrame(i), width, options);
					// i + 1 so the listener gets the number written so far, 1 to n.
					publishProgress(i + 1);
				}
				gifEncoder.finishEncoding();
			} finally {
				// Closed in finally so the file handle is released even when encoding throws.
				out.close();
			}
			return file.getAbsolutePath();
		} catch (Exception ex) {
			new ExceptionHandler(ex, "GIFEncoding");
			// The empty string marks failure; onPostExecute deletes the partial file when it sees
			// it.
			return "";
		}
	}
	
	@Override
	protected void onProgressUpdate(Integer... number) {
		onEncoding.onAddFrame(number[0]);
	}
	
	@Override
	protected void onPostExecute(String filename) {
		if(filename.equals(""))
		{
			file.delete();
		}
		onEncoding.onFinish(filename);
	}
	
	@Override
	protected void onCancelled(String filename) {
		file.delete();
		onEncoding.onFinish("");
	}
}
