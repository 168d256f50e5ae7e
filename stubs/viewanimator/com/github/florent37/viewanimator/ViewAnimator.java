// Stand-in for com.github.florent37.viewanimator.ViewAnimator (ViewAnimator library, which no
// registry serves): one step of animations, run as an AnimatorSet, then the next step.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    private static final long DEFAULT_DURATION = 3000;

    private final List<AnimationBuilder> animationList = new ArrayList<>();
    private long duration = DEFAULT_DURATION;
    private int repeatCount = 0;
    private int repeatMode = ValueAnimator.RESTART;
    private ViewAnimator prev;
    private ViewAnimator next;

    public static AnimationBuilder animate(View... views) {
        return new ViewAnimator().addAnimationBuilder(views);
    }

    AnimationBuilder addAnimationBuilder(View... views) {
        AnimationBuilder builder = new AnimationBuilder(this, views);
        animationList.add(builder);
        return builder;
    }

    /**
     * A new step that starts when this one ends.
     */
    AnimationBuilder thenAnimate(View... views) {
        ViewAnimator nextAnimator = new ViewAnimator();
        nextAnimator.prev = this;
        this.next = nextAnimator;
        return nextAnimator.addAnimationBuilder(views);
    }

    void duration(long duration) {
        this.duration = duration;
    }

    void repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    void repeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /**
     * Starts from the first step of the chain, whichever step it is called on.
     */
    void start() {
        if (prev != null) {
            prev.start();
        } else {
            startStep();
        }
    }

    private void startStep() {
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder builder : animationList) {
            for (Animator animator : builder.getAnimators()) {
                if (animator instanceof ValueAnimator) {
                    ((ValueAnimator) animator).setRepeatCount(repeatCount);
                    ((ValueAnimator) animator).setRepeatMode(repeatMode);
                }
                animators.add(animator);
            }
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setDuration(duration);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (next != null) {
                    next.startStep();
                }
            }
        });
        animatorSet.start();
    }
}
