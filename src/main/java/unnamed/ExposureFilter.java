/*
 * Multiplies each channel by a power of two: exposure 1 turns 0.4 into 0.8, and -1 turns it into
 * 0.2. The position is ignored.
 */
package unnamed;

/** c · 2^exposure. */
public class ExposureFilter extends PassThroughFilter {
    public float exposure;

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }

    @Override
    public void apply(float[] rgb, float x, float y) {
        float factor = (float) Math.pow(2.0, exposure);
        for (int i = 0; i < 3; i++) {
            rgb[i] *= factor;
        }
    }
}
