/*
 * Adds a gift icon over the given RelativeLayout and fades it out over 500 ms while it drifts up
 * and sideways by a random amount. The icon is then taken off the layout.
 */
package cn.dorbevik.waffle.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.view2.AnimatorEndListener;

import java.util.Random;

public class AnimationHelper {

    public static void playGiftAnimation(Context context, RelativeLayout layout) {
        final ImageView gift = new ImageView(context);
        gift.setImageResource(R.drawable.ic_gift_on);
        layout.addView(gift, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // nextInt(16) - 8 gives -8..7 dp sideways and nextInt(17) + 48 gives 48..64 dp, with the
        // minus sign on translationY moving the icon up; draws of 3 and 10 move it 5 dp left and
        // 58 dp up.
        int moveRight = new Random().nextInt(8*2) - 8;
        int moveTop = new Random().nextInt(16+1) + 48;

        // Each animator gets only an end value, so it starts from the view's current property,
        // which takes alpha from 1 down to 0.
        final ObjectAnimator transparentAnimation = ObjectAnimator.ofFloat(gift, "alpha", 0);
        final ObjectAnimator animationRight = ObjectAnimator.ofFloat(gift, "translationX", DensityUtil.dpToPx(moveRight));
        final ObjectAnimator animationTop = ObjectAnimator.ofFloat(gift, "translationY", -DensityUtil.dpToPx(moveTop));

        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.playTogether(transparentAnimation, animationRight, animationTop);
        set.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing the icon in the end listener keeps repeated calls from piling up views
                // in the layout.
                layout.removeView(gift);
            }
        });
        set.start();

    }
}
