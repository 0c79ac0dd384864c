package cn.dorbevik.waffle.view2;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener whose subclasses override only onAnimationEnd.
 */
public class AnimatorEndListener extends AnimatorListenerAdapter {
}
