package particle;

import android.animation.TypeEvaluator;

/**
 * Moves a particle's centre and radius from start to end by the fraction.
 */
public class ParticleEvaluator implements TypeEvaluator<ParticlePoint> {
    @Override
    public ParticlePoint evaluate(float fraction, ParticlePoint start, ParticlePoint end) {
        return new ParticlePoint(start.x + fraction * (end.x - start.x),
                start.y + fraction * (end.y - start.y),
                start.radius + fraction * (end.radius - start.radius));
    }
}
