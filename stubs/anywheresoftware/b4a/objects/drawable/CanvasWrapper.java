// Replacement of the B4A runtime's CanvasWrapper: draws on a bitmap that is the target view's
// background.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Drawing calls draw onto the one Canvas that Initialize creates over a new ARGB_8888 bitmap sized
 * to the target view and set as that view's background, so Initialize must run first and, on
 * Android, fails on a view that has zero width or height; RectWrapper and BitmapWrapper only hold
 * the Rect and Bitmap those calls take.
 */
public class CanvasWrapper {
	/** The canvas that ABExtDrawing draws on too. */
	public Canvas canvas;

	public void Initialize(View target) {
		Bitmap bitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		target.setBackground(new BitmapDrawable(target.getResources(), bitmap));
	}

	public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		canvas.drawRect(rect, paint);
	}

	/** The size is in text units: the paint's size is size times the density. */
	public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float size, int color, Paint.Align align) {
		Paint paint = textPaint(typeface, size);
		paint.setColor(color);
		paint.setTextAlign(align);
		canvas.drawText(text, x, y, paint);
	}

	public float MeasureStringHeight(String text, Typeface typeface, float size) {
		Rect bounds = new Rect();
		textPaint(typeface, size).getTextBounds(text, 0, text.length(), bounds);
		return bounds.height();
	}

	private static Paint textPaint(Typeface typeface, float size) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTypeface(typeface);
		paint.setTextSize(size * Common.Density);
		return paint;
	}

	public void DrawBitmap(Bitmap bitmap, Rect src, Rect dest) {
		canvas.drawBitmap(bitmap, src, dest, null);
	}

	public static class RectWrapper {
		private Rect rect;

		public void Initialize(int left, int top, int right, int bottom) {
			rect = new Rect(left, top, right, bottom);
		}

		public int getLeft() {
			return rect.left;
		}

		public void setLeft(int left) {
			rect.left = left;
		}

		public int getTop() {
			return rect.top;
		}

		public void setTop(int top) {
			rect.top = top;
		}

		public int getRight() {
			return rect.right;
		}

		public void setRight(int right) {
			rect.right = right;
		}

		public int getBottom() {
			return rect.bottom;
		}

		public void setBottom(int bottom) {
			rect.bottom = bottom;
		}

		public int getCenterX() {
			return rect.centerX();
		}

		public Rect getObject() {
			return rect;
		}
	}

	public static class BitmapWrapper {
		private Bitmap bitmap;

		/** Decodes the file from the app's assets when dir is File.getDirAssets(), else from that folder. */
		public void Initialize(String dir, String fileName) throws IOException {
			if (dir.equals(File.getDirAssets())) {
				try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
					bitmap = BitmapFactory.decodeStream(in);
				}
			} else {
				bitmap = BitmapFactory.decodeFile(new java.io.File(dir, fileName).getPath());
			}
		}

		public Bitmap getObject() {
			return bitmap;
		}
	}
}
