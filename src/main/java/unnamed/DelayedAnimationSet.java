/*
 * Wraps one animation so that, after it has run out, the container's view transition for the
 * target view is ended. The constructor posts a first polling run. Every transformation call marks
 * that a frame happened. Each run either reposts itself while frames keep arriving, or ends the
 * transition and marks the set finished.
 */
package unnamed;

import androidx.core.view.OneShotPreDrawListener;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class DelayedAnimationSet
extends AnimationSet
implements Runnable {
    public final ViewGroup container;
    public boolean ended;
    public boolean finished;
    /**
     * Set by every transformation call and cleared by run, so a run that finds it false knows no
     * frame has drawn this animation since its last post.
     */
    public boolean pending = true;
    public final View target;

    public DelayedAnimationSet(Animation animation, ViewGroup container, View target) {
        // false: the added child keeps its own interpolator instead of sharing the set's.
        super(false);
        this.container = container;
        this.target = target;
        this.addAnimation(animation);
        container.post(this);
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation) {
        this.pending = true;
        // Once ended, it keeps reporting true until run has ended the transition, then reports
        // false.
        if (this.ended) {
            return !this.finished;
        }
        // The child animation has just run out, so ending is handed to the next pre-draw pass
        // through run.
        if (!super.getTransformation(currentTime, outTransformation)) {
            this.ended = true;
            OneShotPreDrawListener.add(this.container, this);
        }
        return true;
    }

    @Override
    public final void run() {
        // Reposts while the animation is still running and was drawn since the last run. If it has
        // ended, or no frame arrived, the transition is ended now.
        if (!this.ended && this.pending) {
            this.pending = false;
            this.container.post(this);
        } else {
            this.container.endViewTransition(this.target);
            this.finished = true;
        }
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        this.pending = true;
        if (this.ended) {
            return !this.finished;
        }
        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            this.ended = true;
            OneShotPreDrawListener.add(this.container, this);
        }
        return true;
    }
}
