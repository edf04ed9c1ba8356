/*
 * Feeds the shrinking size animation into the view: each frame's integer value becomes navPaint's
 * text size, which onDraw uses for "Nav Bar".
 */
package com.draritro.smartnavbar.particles;

import android.animation.ValueAnimator;

class TextSizeListener implements ValueAnimator.AnimatorUpdateListener {
    final ParticleView particleView;


    TextSizeListener(ParticleView particleView) {
        this.particleView = particleView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int size = (int) valueAnimator.getAnimatedValue();
        particleView.navPaint.setTextSize(size);
    }
}
