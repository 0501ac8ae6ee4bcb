/*
 * Multiplies all three channels by one factor taken from a luminance estimate, so their ratios
 * stay the same.
 */
package unnamed;

/** On luminance; shadows 0 and highlights 1 leave the image unchanged. */
public class HighlightShadowFilter extends PassThroughFilter {
    public float shadows = 0.0f;
    public float highlights = 1.0f;

    public void setShadows(float shadows) {
        this.shadows = shadows;
    }

    public void setHighlights(float highlights) {
        this.highlights = highlights;
    }

    @Override
    public void apply(float[] rgb, float x, float y) {
        float luminance = 0.3f * (rgb[0] + rgb[1] + rgb[2]);
        // Black pixels return unchanged, which avoids dividing by zero below.
        if (luminance <= 0.0f) {
            return;
        }
        double shadow = Math.pow(luminance, 1.0 / (shadows + 1.0)) - 0.76 * Math.pow(luminance, 2.0 / (shadows + 1.0)) - luminance;
        double dark = 1.0 - luminance;
        double highlight = 1.0 - (Math.pow(dark, 1.0 / (2.0 - highlights)) - 0.8 * Math.pow(dark, 2.0 / (2.0 - highlights))) - luminance;
        // With shadows 1 and luminance 0.25, shadow = 0.5 − 0.19 − 0.25 = 0.06 and the highlight
        // term clamps to 0, giving scale 0.31/0.25 = 1.24.
        float scale = (float) ((luminance + Math.max(0.0, Math.min(1.0, shadow)) + Math.max(-1.0, Math.min(0.0, highlight))) / luminance);
        for (int i = 0; i < 3; i++) {
            rgb[i] *= scale;
        }
    }
}
