package unnamed;

import java.util.ArrayList;

/** Applies its filters in order, clamping the channels after each one. */
public class FilterGroup extends PassThroughFilter {
    public final ArrayList<PassThroughFilter> filters = new ArrayList<>();

    public void addFilter(PassThroughFilter filter) {
        filters.add(filter);
    }

    @Override
    public void apply(float[] rgb, float x, float y) {
        for (PassThroughFilter filter : filters) {
            filter.apply(rgb, x, y);
            clamp(rgb);
        }
    }
}
