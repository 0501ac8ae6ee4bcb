/*
 * Blends each pixel toward a fixed colour by its normalised distance from a centre point, with a
 * smooth ramp between the two radii.
 */
package unnamed;

import android.graphics.PointF;

/** Mixes toward the colour by smoothstep(start, end, distance from the centre). */
public class VignetteFilter extends PassThroughFilter {
    public final PointF center;
    public final float[] color;
    public final float start;
    public final float end;

    public VignetteFilter(PointF center, float[] color, float start, float end) {
        this.center = center;
        this.color = color;
        this.start = start;
        this.end = end;
    }

    @Override
    public void apply(float[] rgb, float x, float y) {
        // With start 0.3 and end 0.7, a distance of 0.5 gives t = 0.5 and a smoothstep of 0.5, a
        // half mix; end must differ from start.
        float t = Math.max(0.0f, Math.min(1.0f, ((float) Math.hypot(x - center.x, y - center.y) - start) / (end - start)));
        float percent = t * t * (3.0f - 2.0f * t);
        for (int i = 0; i < 3; i++) {
            rgb[i] += (color[i] - rgb[i]) * percent;
        }
    }
}
