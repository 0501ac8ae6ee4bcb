package unnamed;

/**
 * The base of the filters: it leaves a pixel unchanged. A filter changes the pixel's red, green and
 * blue (0..1) in place; x and y are the pixel's position in normalised coordinates.
 */
public class PassThroughFilter {
    public void apply(float[] rgb, float x, float y) {
    }

    public static void clamp(float[] rgb) {
        for (int i = 0; i < 3; i++) {
            rgb[i] = Math.max(0.0f, Math.min(1.0f, rgb[i]));
        }
    }
}
