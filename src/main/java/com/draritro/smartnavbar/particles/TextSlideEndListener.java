/*
 * Ends the sequence: when the text slide set finishes, it calls the view's ParticleAnimListener if
 * one was registered; otherwise nothing happens.
 */
package com.draritro.smartnavbar.particles;

import android.animation.Animator;

class TextSlideEndListener extends ParticleView.AnimatorEndAdapter {

    final ParticleView particleView;

    TextSlideEndListener(ParticleView particleView) {
        particleView.super();
        this.particleView = particleView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (particleView.listener != null) {
            particleView.listener.onFinished();
        }
    }
}
