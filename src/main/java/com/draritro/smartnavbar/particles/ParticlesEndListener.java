/*
 * Advances from the particle stage to the highlight stage by calling revealHighlight on its view
 * when the particle set ends.
 */
package com.draritro.smartnavbar.particles;

import android.animation.Animator;

class ParticlesEndListener extends ParticleView.AnimatorEndAdapter {

    final ParticleView particleView;

    ParticlesEndListener(ParticleView particleView) {
        particleView.super();
        this.particleView = particleView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        particleView.revealHighlight();
    }
}
