package c.c.a.a;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Stand-in for the view-animation library's list of animations: each one brings a view in.
 */
public enum b_2 {
    ZoomIn {
        @Override
        Animator[] animators(View view) {
            return new Animator[]{ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f),
                    ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f), ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
        }
    },
    FlipInX {
        @Override
        Animator[] animators(View view) {
            return new Animator[]{ObjectAnimator.ofFloat(view, "rotationX", 90f, 0f),
                    ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
        }
    };

    abstract Animator[] animators(View view);

    /**
     * Plays this animation on the view over the given milliseconds.
     */
    public void a(View view, long duration) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators(view));
        set.setDuration(duration);
        set.start();
    }
}
