package particle;

/**
 * A particle's centre and radius.
 */
public class ParticlePoint {
    public float x;
    public float y;
    public float radius;

    public ParticlePoint(float x, float y, float radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
    }
}
