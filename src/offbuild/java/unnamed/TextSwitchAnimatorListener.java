/*
 * Animator listener for a TextSwitchView transition between two TextViews. On start it makes the
 * incoming view visible but fully transparent. On end it records the target index as displayed,
 * clears the owner's current animator, hides the outgoing view and resets the incoming view's
 * offset and alpha.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public final class TextSwitchAnimatorListener extends AnimatorListenerAdapter {
    public final TextSwitchView owner;
    public final int targetIndex;
    public final TextView hiddenView;
    public final int hiddenIndex;
    public final TextView shownView;

    public TextSwitchAnimatorListener(TextSwitchView owner, int targetIndex, TextView hiddenView, int hiddenIndex, TextView shownView) {
        this.owner = owner;
        this.targetIndex = targetIndex;
        this.hiddenView = hiddenView;
        this.hiddenIndex = hiddenIndex;
        this.shownView = shownView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.displayedIndex = this.targetIndex;
        this.owner.currentAnimator = null;
        TextView hidden = this.hiddenView;
        if(hidden != null) {
            // Visibility 4 is INVISIBLE, so the outgoing view keeps its layout space. When
            // hiddenIndex is 1, the owner's primaryView text is also cleared.
            hidden.setVisibility(4);
            if(this.hiddenIndex == 1) {
                TextView primary = this.owner.primaryView;
                if(primary != null) {
                    primary.setText(null);
                }
            }
        }
        TextView shown = this.shownView;
        if(shown != null) {
            shown.setTranslationY(0.0f);
            shown.setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        TextView shown = this.shownView;
        if(shown != null) {
            shown.setVisibility(0);
            shown.setAlpha(0.0f);
        }
    }
}
