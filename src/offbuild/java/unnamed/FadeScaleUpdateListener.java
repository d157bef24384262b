/*
 * Animator listener that applies each animated float to the owner's target view. Kind 0 sets
 * alpha; any other kind sets scale X and scale Y to the same value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final int kind;
	public final FadeScaleAnimator owner;

	public FadeScaleUpdateListener(FadeScaleAnimator owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		int kind = this.kind;
		ViewAnimatorBase owner = this.owner;
		switch (kind) {
			case 0:
				// The animator must produce Float values; any other type fails the cast.
				float floatValue = (Float) animation.getAnimatedValue();
				owner.targetView.setAlpha(floatValue);
				return;
			default:
				float floatValue2 = (Float) animation.getAnimatedValue();
				View targetView = owner.targetView;
				targetView.setScaleX(floatValue2);
				targetView.setScaleY(floatValue2);
		}
	}
}
