/*
 * Wraps one Animation and calls endViewTransition for the child only after that animation has
 * finished and a posted check finds no further frames. The constructor posts this object to the
 * parent. Each getTransformation marks a frame and, once the wrapped animation completes, sets
 * ended and registers this object with PreDrawListeners. After run has ended the transition,
 * getTransformation returns false.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewTransitionAnimationSet extends AnimationSet implements Runnable {
    public boolean ended;
    public boolean transitionEnded;
    public boolean animating = true;
    public final ViewGroup parent;
    public final View child;

    public ViewTransitionAnimationSet(Animation animation, ViewGroup parent, View child) {
        super(false);
        this.parent = parent;
        this.child = child;
        addAnimation(animation);
        parent.post(this);
    }

    @Override
    public final boolean getTransformation(long transformationTime, Transformation outTransformation) {
        // Each frame sets animating, so a pending run reposts instead of ending the transition
        // while frames are still being drawn.
        this.animating = true;
        if (this.ended) {
            // After the wrapped animation ends, this keeps returning true until run has ended the
            // transition.
            return !this.transitionEnded;
        }

        // The first false from the wrapped set ends the animation. The true returned below keeps
        // the child drawn until the transition is ended.
        if(!super.getTransformation(transformationTime, outTransformation)) {
            this.ended = true;
            PreDrawListeners.add(this.parent, this);
        }

        return true;
    }

    @Override
    public final boolean getTransformation(long transformationTime, Transformation outTransformation, float scale){
        this.animating = true;
        if (this.ended) {
            return !this.transitionEnded;
        }
        if(!super.getTransformation(transformationTime, outTransformation, scale)) {
            this.ended = true;
            PreDrawListeners.add(this.parent, this);
        }

        return true;
    }

    @Override
    public final void run(){
        boolean ended = this.ended;
        ViewGroup parent = this.parent;
        // Reposts while frames keep arriving. animating is cleared here and set again by each
        // getTransformation, so the transition ends once ended is true or a post passes with no
        // frame.
        if (!ended && this.animating) {
            this.animating = false;
            parent.post(this);
            return;
        }
        parent.endViewTransition(this.child);
        this.transitionEnded = true;
    }
}
