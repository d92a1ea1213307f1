// Stand-in for AndEngine's ScreenCapture: no renderer, so it saves a plain opaque PNG.
package org.andengine.entity.util;

import java.io.FileOutputStream;
import java.io.IOException;

import android.graphics.Bitmap;

import org.andengine.entity.Entity;

public class ScreenCapture extends Entity {

	public interface IScreenCaptureCallback { void onScreenCaptured(String pFilePath); }

	public ScreenCapture() { super(0, 0, 0, 0); }

	public void capture(int pCaptureX, int pCaptureY, int pCaptureWidth, int pCaptureHeight,
			String pFilePath, IScreenCaptureCallback pCallback) {
		try (FileOutputStream out = new FileOutputStream(pFilePath)) {
			Bitmap.createBitmap(pCaptureWidth, pCaptureHeight, Bitmap.Config.RGB_565)
					.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		// Calls back before capture returns; AndEngine captures on the next drawn frame.
		pCallback.onScreenCaptured(pFilePath);
	}
}
