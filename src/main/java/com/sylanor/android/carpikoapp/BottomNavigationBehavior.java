/*
 * Slides a BottomNavigationView out of sight while content scrolls down and back in while it
 * scrolls up. The coordinator first asks onStartNestedScroll whether to follow a scroll, and only
 * accepted scrolls reach onNestedPreScroll, which picks hide or show from the sign of dy.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {
    public BottomNavigationBehavior() {
    }

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void hide(BottomNavigationView bottomNavigationView) {
        ViewPropertyAnimator animator = bottomNavigationView.animate();
        // The bar moves down by its own height, which is just enough to push it fully off the
        // bottom edge. A bar that has not been laid out yet has height 0 and does not move.
        animator.translationY(bottomNavigationView.getHeight());
    }

    private void show(BottomNavigationView bottomNavigationView) {
        ViewPropertyAnimator animator = bottomNavigationView.animate();
        animator.translationY(0);
    }

    // Shows the bar when scrolling up and hides it when scrolling down.
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View target, int dx, int dy, int[] consumed) {
        // Negative dy means the content is scrolling toward its top. dy of 0 leaves the bar where
        // it is, and consumed is never written, so the whole scroll still reaches the target.
        if (dy < 0) {
            show(child);
        } else if (dy > 0) {
            hide(child);
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, BottomNavigationView child, View dependency) {
        // Returning true for every FrameLayout sibling makes the coordinator lay this bar out
        // after those siblings and report their changes to this behavior.
        return dependency instanceof FrameLayout;
    }

    // Accepts only vertical nested scrolls.
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View directTargetChild, View target, int axes) {
        // This is an equality test, not a bit test, so a scroll that declares both axes (vertical
        // | horizontal) is refused.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
