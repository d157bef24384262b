/*
 * Computes a descendant view's bounds in the coordinates of an ancestor ViewGroup.
 * getDescendantRect builds a matrix through mapMatrixToAncestor, which walks up the parent chain,
 * then maps the view's local rect through it and rounds the result. One Matrix and one RectF are
 * cached per thread and reused on each call.
 */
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

	public static void getDescendantRect(ViewGroup viewGroup, View view, Rect rect) {
		rect.set(0, 0, view.getWidth(), view.getHeight());
		Matrix matrix = (Matrix) matrixCache.get();
		if (matrix == null) {
			matrix = new Matrix();
			matrixCache.set(matrix);
		} else {
			// A reused matrix must be reset, because mapMatrixToAncestor only pre-multiplies onto
			// whatever the matrix already holds.
			matrix.reset();
		}
		mapMatrixToAncestor(viewGroup, view, matrix);
		RectF bounds = (RectF) rectCache.get();
		if (bounds == null) {
			bounds = new RectF();
			rectCache.set(bounds);
		}
		bounds.set(rect);
		matrix.mapRect(bounds);
		// Adding 0.5 before the int cast rounds non-negative edges to the nearest pixel; for
		// example, 10.6 becomes 11 and 10.4 becomes 10.
		rect.set((int) (bounds.left + 0.5f), (int) (bounds.top + 0.5f), (int) (bounds.right + 0.5f), (int) (bounds.bottom + 0.5f));
	}

	public static void mapMatrixToAncestor(ViewGroup viewGroup, View view, Matrix matrix) {
		ViewParent parent = view.getParent();
		// The recursion stops at viewGroup or at the first parent that is not a View, so outer
		// ancestors go in first. Because later steps are pre-applied, a point is moved by the
		// view's own matrix first, then by its offset, then by the parent's scroll.
		if ((parent instanceof View) && parent != viewGroup) {
			View parentView = (View) parent;
			mapMatrixToAncestor(viewGroup, parentView, matrix);
			matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
		}
		matrix.preTranslate(view.getLeft(), view.getTop());
		if (!view.getMatrix().isIdentity()) {
			matrix.preConcat(view.getMatrix());
		}
	}
}
