// Stand-in for com.github.florent37.viewanimator.AnimationBuilder (ViewAnimator library, which no
// registry serves): collects ObjectAnimators for its views.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {

    private final ViewAnimator viewAnimator;
    private final View[] views;
    private final List<Animator> animatorList = new ArrayList<>();
    private boolean valuesInDp = false;

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    /**
     * From here on this builder's values are in dp and are turned into pixels.
     */
    public AnimationBuilder dp() {
        valuesInDp = true;
        return this;
    }

    public AnimationBuilder translationY(float... y) {
        return property("translationY", y);
    }

    public AnimationBuilder translationX(float... x) {
        return property("translationX", x);
    }

    /**
     * Scales both X and Y through the values.
     */
    public AnimationBuilder scale(float... scale) {
        property("scaleX", scale);
        return property("scaleY", scale);
    }

    /**
     * Animates further views in parallel, in the same step.
     */
    public AnimationBuilder andAnimate(View... views) {
        return viewAnimator.addAnimationBuilder(views);
    }

    /**
     * Animates further views in a new step, after the current one ends.
     */
    public AnimationBuilder thenAnimate(View... views) {
        return viewAnimator.thenAnimate(views);
    }

    /**
     * Duration of the whole step this builder belongs to.
     */
    public AnimationBuilder duration(long duration) {
        viewAnimator.duration(duration);
        return this;
    }

    /**
     * Repeat count of the step's animations; -1 repeats forever.
     */
    public AnimationBuilder repeatCount(int repeatCount) {
        viewAnimator.repeatCount(repeatCount);
        return this;
    }

    /**
     * A ValueAnimator repeat mode: RESTART or REVERSE.
     */
    public AnimationBuilder repeatMode(int repeatMode) {
        viewAnimator.repeatMode(repeatMode);
        return this;
    }

    public ViewAnimator start() {
        viewAnimator.start();
        return viewAnimator;
    }

    List<Animator> getAnimators() {
        return animatorList;
    }

    private AnimationBuilder property(String propertyName, float... values) {
        float[] used = values;
        if (valuesInDp) {
            float density = views[0].getContext().getResources().getDisplayMetrics().density;
            used = new float[values.length];
            for (int i = 0; i < values.length; i++) {
                used[i] = values[i] * density;
            }
        }
        for (View view : views) {
            animatorList.add(ObjectAnimator.ofFloat(view, propertyName, used));
        }
        return this;
    }
}
