package app.anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.Techniques;

/**
 * The text animations. Each constant but Linear stands for the library's technique of the same
 * name; Linear slides the view in along a straight line.
 */
public enum AnimationType {
    Bounce, BounceIn, BounceInDown, BounceInLeft, BounceInRight, BounceInUp,
    FadeIn, FadeInDown, FadeInLeft, FadeInRight, FadeInUp,
    FadeOut, FadeOutDown, FadeOutLeft, FadeOutRight, FadeOutUp,
    Flash, FlipInX, FlipInY, FlipOutX, FlipOutY, Hinge, Landing, Linear, Pulse, RollIn, RollOut,
    RotateIn, RotateInDownLeft, RotateInDownRight, RotateInUpLeft, RotateInUpRight,
    RotateOut, RotateOutDownLeft, RotateOutDownRight, RotateOutUpLeft, RotateOutUpRight,
    RubberBand, Shake, SlideInDown, SlideInLeft, SlideInRight, SlideInUp,
    SlideOutDown, SlideOutLeft, SlideOutRight, SlideOutUp, StandUp, Swing, Tada, TakingOff,
    Wave, Wobble, ZoomIn, ZoomInDown, ZoomInLeft, ZoomInRight, ZoomInUp,
    ZoomOut, ZoomOutDown, ZoomOutLeft, ZoomOutRight, ZoomOutUp;

    /**
     * A new animator on every call, since one animator plays on one view at a time.
     */
    public BaseViewAnimator getAnimator() {
        if (this == Linear) {
            return new LinearSlideIn();
        }
        return Techniques.valueOf(name()).getAnimator();
    }

    /**
     * Moves the view in from its own width to the right, in a straight line, fading it in.
     */
    static class LinearSlideIn extends BaseViewAnimator {
        @Override
        protected void prepare(View target) {
            getAnimatorAgent().playTogether(
                    ObjectAnimator.ofFloat(target, "translationX", target.getWidth(), 0),
                    ObjectAnimator.ofFloat(target, "alpha", 0, 1));
        }
    }
}
