/*
 * Adjusts colour saturation of one pixel by moving each channel between the pixel's luminance and
 * its own value.
 */
package unnamed;

/** mix(luminance, c, saturation). */
public class SaturationFilter extends PassThroughFilter {
    public float saturation;

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public void apply(float[] rgb, float x, float y) {
        // The weights sum to 1, so grey stays grey; saturation 0, the field's starting value,
        // gives pure grey and 1 leaves the colour unchanged.
        float luminance = 0.2125f * rgb[0] + 0.7154f * rgb[1] + 0.0721f * rgb[2];
        for (int i = 0; i < 3; i++) {
            rgb[i] = luminance + (rgb[i] - luminance) * saturation;
        }
    }
}
