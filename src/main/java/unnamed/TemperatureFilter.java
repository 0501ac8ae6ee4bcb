/*
 * Shifts white balance by overlay-blending each channel with a fixed warm tint, then mixing toward
 * that blend by amount.
 */
package unnamed;

/** White balance: warmer above 5000 K, cooler below. */
public class TemperatureFilter extends PassThroughFilter {
    private static final float[] WARM = {0.93f, 0.54f, 0.0f};
    public float amount;

    public void setTemperature(float temperature) {
        float kelvin = temperature - 5000.0f;
        // The cool side is steeper: 6000 gives 1000 × 0.00006 = 0.06, 4000 gives −1000 × 0.0004 =
        // −0.4, and a negative amount moves away from the tint; at 5000 amount is 0.
        this.amount = kelvin < 0.0f ? 0.0004f * kelvin : 0.00006f * kelvin;
    }

    @Override
    public void apply(float[] rgb, float x, float y) {
        for (int i = 0; i < 3; i++) {
            float c = rgb[i];
            // For red at 0.25: 2 × 0.25 × 0.93 = 0.465, and an amount of 0.06 then gives 0.2629;
            // the result is not clamped.
            float overlay = c < 0.5f ? 2.0f * c * WARM[i] : 1.0f - 2.0f * (1.0f - c) * (1.0f - WARM[i]);
            rgb[i] = c + (overlay - c) * amount;
        }
    }
}
