package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewBounds {
	public static final ThreadLocal matrixCache = new ThreadLocal();
	public static final ThreadLocal rectCache = new ThreadLocal();

	/**
	 * Overwrites rect with view's bounds in viewGroup coordinates, including parent scrolls and
	 * view transforms.
	 */
	public static void getDescendantRect(ViewGroup viewGroup, View view, Rect rect) {
		rect.set(0, 0, view.getWidth(), view.getHeight());
		// Per-thread caches avoid allocating a Matrix and a RectF on every call.
		Matrix matrix = (Matrix) matrixCache.get();
		if (matrix == null) {
			matrix = new Matrix();
			matrixCache.set(matrix);
		} else {
			matrix.reset();
		}
		mapMatrixToAncestor(viewGroup, view, matrix);
		RectF f = (RectF) rectCache.get();
		if (f == null) {
			f = new RectF();
			rectCache.set(f);
		}
		f.set(rect);
		matrix.mapRect(f);
		// Adds 0.5, then truncates: 10.4 becomes 10 and 10.6 becomes 11, but -0.7 becomes 0,
		// because casting truncates toward zero.
		rect.set((int) (f.left + 0.5f), (int) (f.top + 0.5f), (int) (f.right + 0.5f), (int) (f.bottom + 0.5f));
	}

	public static void mapMatrixToAncestor(ViewGroup viewGroup, View view, Matrix matrix) {
		ViewParent parent = view.getParent();
		// Recurses up to viewGroup first, so outer offsets are applied before inner ones. If
		// viewGroup is not an ancestor, the walk goes up to the root.
		if ((parent instanceof View) && parent != viewGroup) {
			View view2 = (View) parent;
			mapMatrixToAncestor(viewGroup, view2, matrix);
			matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
		}
		matrix.preTranslate(view.getLeft(), view.getTop());
		if (!view.getMatrix().isIdentity()) {
			matrix.preConcat(view.getMatrix());
		}
	}
}
