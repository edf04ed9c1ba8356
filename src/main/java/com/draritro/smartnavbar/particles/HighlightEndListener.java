/*
 * Moves the animation from the highlight stage to the text stage: when revealHighlight's animator
 * ends, it calls slideInText on its view.
 */
package com.draritro.smartnavbar.particles;

import android.animation.Animator;

class HighlightEndListener extends ParticleView.AnimatorEndAdapter {

    final ParticleView particleView;

    HighlightEndListener(ParticleView particleView) {
        particleView.super();
        this.particleView = particleView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        particleView.slideInText();
    }
}
