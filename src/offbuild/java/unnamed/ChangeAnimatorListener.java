/*
 * Handles the start and end of the change animation for one side of an item change: the old holder
 * when which is 0, the new holder otherwise. On start it reports the change as starting. On end it
 * detaches itself from the view's animator, resets the view's alpha and translation and reports
 * the change finished. It then drops the holder from the running change animations and lets the
 * animator report overall completion.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeAnimatorListener extends AnimatorListenerAdapter {
    // 0 animates the old holder, any other value the new holder
    public final int which;
    public final ChangeItemAnimator itemAnimator;
    public final ChangeInfo changeInfo;
    public final ViewPropertyAnimator viewAnimator;
    public final View view;

    public ChangeAnimatorListener(ChangeItemAnimator changeItemAnimator, ChangeInfo changeInfo, ViewPropertyAnimator viewPropertyAnimator, View view, int i) {
        this.which = i;
        this.itemAnimator = changeItemAnimator;
        this.changeInfo = changeInfo;
        this.viewAnimator = viewPropertyAnimator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.which;
        ChangeInfo changeInfo = this.changeInfo;
        ChangeItemAnimator changeItemAnimator = this.itemAnimator;
        View view = this.view;
        ViewPropertyAnimator viewPropertyAnimator = this.viewAnimator;
        switch (i) {
            case 0:
                // Clearing the listener first keeps this callback from firing for later animations
                // run through the same ViewPropertyAnimator.
                viewPropertyAnimator.setListener((Animator.AnimatorListener) null);
                // Alpha 1 and zero translation return the view to its resting state, whatever
                // values the animation left it at.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                // The boolean tells which side finished: true for the old holder, false for the
                // new one.
                changeItemAnimator.dispatchChangeFinished(changeInfo.oldHolder, true);
                // Removed before dispatchFinishedWhenDone, so that call no longer finds this
                // holder in mChangeAnimations.
                changeItemAnimator.mChangeAnimations.remove(changeInfo.oldHolder);
                changeItemAnimator.dispatchFinishedWhenDone();
                return;
            default:
                viewPropertyAnimator.setListener((Animator.AnimatorListener) null);
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                changeItemAnimator.dispatchChangeFinished(changeInfo.newHolder, false);
                changeItemAnimator.mChangeAnimations.remove(changeInfo.newHolder);
                changeItemAnimator.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = this.which;
        ChangeInfo changeInfo = this.changeInfo;
        ChangeDispatcher changeDispatcher = this.itemAnimator;
        switch (i) {
            case 0:
                changeDispatcher.dispatchChangeStarting(changeInfo.oldHolder, true);
                return;
            default:
                changeDispatcher.dispatchChangeStarting(changeInfo.newHolder, false);
                return;
        }
    }
}
