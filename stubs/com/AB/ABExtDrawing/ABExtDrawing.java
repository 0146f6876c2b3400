// Replacement of the ABExtDrawing library: the rounded rectangle that main.java draws, on a
// CanvasWrapper's canvas.
package com.AB.ABExtDrawing;

import android.graphics.Paint;
import android.graphics.RectF;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class ABExtDrawing {
	public void drawRoundRect(CanvasWrapper canvas, ABRectF rect, float rx, float ry, ABPaint paint) {
		canvas.canvas.drawRoundRect(rect.rect, rx, ry, paint.paint);
	}

	public static class ABRectF {
		RectF rect;

		public void Initialize(float left, float top, float right, float bottom) {
			rect = new RectF(left, top, right, bottom);
		}
	}

	public static class ABPaint {
		/** SetStyle's values: 0 fills, 1 fills and strokes, 2 strokes the outline. */
		private static final Paint.Style[] STYLES = {Paint.Style.FILL, Paint.Style.FILL_AND_STROKE, Paint.Style.STROKE};
		Paint paint;

		public void Initialize() {
			paint = new Paint();
		}

		public void SetFlags(int flags) {
			paint.setFlags(flags);
		}

		public void SetStrokeWidth(float width) {
			paint.setStrokeWidth(width);
		}

		public void SetColor(int color) {
			paint.setColor(color);
		}

		public void SetStyle(int style) {
			paint.setStyle(STYLES[style]);
		}
	}
}
