package unnamed;

/** Filters change red, green and blue (0..1) in place; x and y are normalised. */
public class PassThroughFilter {
    public void apply(float[] rgb, float x, float y) {
    }

    public static void clamp(float[] rgb) {
        for (int i = 0; i < 3; i++) {
            rgb[i] = Math.max(0.0f, Math.min(1.0f, rgb[i]));
        }
    }
}
