package com.zentenia.app_photoeditor;

import java.util.ArrayList;
import java.util.List;

/** Keeps the captured preview frames (NV21) and the frame delay in milliseconds. */
public class FrameSaver {
	// The delay that the GIF screen's slider stands for at its starting position 0:
	// (10 - 0 + 1)*50 + 50.
	public static final int DEFAULT_DELAY = 600;
	
	private final List<byte[]> frames = new ArrayList<byte[]>();
	private int width;
	private int height;
	private int delay = DEFAULT_DELAY;
	
	/**
	 * Width and height are the last frame's; getFrame takes all frames to share them.
	 */
	public synchronized void addFrame(byte[] data, int width, int height) {
		frames.add(data);
		this.width = width;
		this.height = height;
	}
	
	public synchronized int getFrameCount() {
		return frames.size();
	}
	
	public synchronized void clearFrames() {
		frames.clear();
	}
	
	public int getWidth() {
		return width;
	}
	
	public int getHeight() {
		return height;
	}
	
	public int getDelay() {
		return delay;
	}
	
	public void setDelay(int delay) {
		this.delay = delay;
	}
	
	/** Frame number index as ARGB pixels, converted from NV21. */
	public synchronized int[] getFrame(int index) {
		byte[] data = frames.get(index);
		// NV21: width*height luma bytes, then interleaved V,U pairs, one pair per 2x2 block.
		int frameSize = width * height;
		int[] argb = new int[frameSize];
		for(int j = 0; j < height; j++)
		{
			// Row j uses chroma row j/2; for width 16, rows 0 and 1 both start at byte 256.
			int uvp = frameSize + (j >> 1) * width;
			int u = 0;
			int v = 0;
			for(int i = 0; i < width; i++)
			{
				int y = Math.max((0xff & data[j * width + i]) - 16, 0);
				// Even columns read a new V,U pair; the odd column after reuses it.
				if((i & 1) == 0)
				{
					v = (0xff & data[uvp++]) - 128;
					u = (0xff & data[uvp++]) - 128;
				}
				// Values are scaled by 1024, so clamp caps at 18 bits and the shifts below keep
				// each channel's top 8 bits.
				int y1192 = 1192 * y;
				int r = clamp(y1192 + 1634 * v);
				int g = clamp(y1192 - 833 * v - 400 * u);
				int b = clamp(y1192 + 2066 * u);
				argb[j * width + i] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
			}
		}
		return argb;
	}
	
	private static int clamp(int value) {
		return Math.min(Math.max(value, 0), 262143);
	}
}
