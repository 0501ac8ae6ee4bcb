/*
 * Adds the same offset to each channel, so 0.1 turns 0.5 into 0.6. The pixel position is ignored.
 */
package unnamed;

/** c + brightness. */
public class BrightnessFilter extends PassThroughFilter {
    public float brightness;

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    public void apply(float[] rgb, float x, float y) {
        for (int i = 0; i < 3; i++) {
            rgb[i] += brightness;
        }
    }
}
