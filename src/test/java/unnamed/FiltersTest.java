/*
 * Checks each image filter by running it over a solid-colour bitmap and comparing one output pixel
 * with the colour its setting should give. The filter helper puts the filter and bitmap on an
 * ImageFilterProcessor, reads the filtered bitmap and checks that the source pixel is unchanged.
 * Expected values are worked out from the filter settings.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class FiltersTest {
    /**
     * Fills a size-by-size ARGB_8888 bitmap with one colour and returns the filtered colour at (x,
     * y); the assert fails if filtering changed the source bitmap.
     */
    static int filter(PassThroughFilter filter, int color, int size, int x, int y) {
        Bitmap source = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        source.eraseColor(color);
        ImageFilterProcessor processor = new ImageFilterProcessor(RuntimeEnvironment.getApplication());
        processor.setImage(source);
        processor.setFilter(filter);
        Bitmap result = processor.getFilteredBitmap();
        assertEquals(color, source.getPixel(x, y));
        return result.getPixel(x, y);
    }

    static int filter(PassThroughFilter filter, int color) {
        // A 1x1 bitmap is enough for filters whose result does not depend on the pixel's position.
        return filter(filter, color, 1, 0, 0);
    }

    @Test
    public void eachFilterMovesAPixelByItsFormula() {
        int grey = Color.rgb(50, 75, 100);
        assertEquals(grey, filter(new PassThroughFilter(), grey));
        ExposureFilter exposure = new ExposureFilter();
        exposure.setExposure(1);
        // Exposure 1 doubles each channel: 50, 75 and 100 become 100, 150 and 200.
        assertEquals(Color.rgb(100, 150, 200), filter(exposure, grey));
        BrightnessFilter brightness = new BrightnessFilter();
        brightness.setBrightness(0.2f);
        // Brightness 0.2 adds 0.2 * 255 = 51 to each channel: 50 + 51 = 101, 75 + 51 = 126, 100 +
        // 51 = 151.
        assertEquals(Color.rgb(101, 126, 151), filter(brightness, grey));
        SaturationFilter saturation = new SaturationFilter();
        saturation.setSaturation(0);
        assertEquals(Color.rgb(71, 71, 71), filter(saturation, grey));

        HighlightShadowFilter highlightShadow = new HighlightShadowFilter();
        // With default settings the filter leaves the colour unchanged.
        assertEquals(grey, filter(highlightShadow, grey));
        highlightShadow.setShadows(1);
        // Shadows 1 lifts a dark grey of 50 to 81.
        assertEquals(Color.rgb(81, 81, 81), filter(highlightShadow, Color.rgb(50, 50, 50)));
        highlightShadow.setShadows(0);
        highlightShadow.setHighlights(0);
        // Highlights 0 pulls a light grey of 200 down to 196.
        assertEquals(Color.rgb(196, 196, 196), filter(highlightShadow, Color.rgb(200, 200, 200)));

        TemperatureFilter temperature = new TemperatureFilter();
        int middle = Color.rgb(128, 128, 128);
        temperature.setTemperature(5000);
        // At 5000 the temperature filter leaves middle grey unchanged; higher values warm it and
        // lower values cool it.
        assertEquals(middle, filter(temperature, middle));
        temperature.setTemperature(6200);
        assertEquals(Color.rgb(136, 129, 119), filter(temperature, middle));
        temperature.setTemperature(4400);
        assertEquals(Color.rgb(102, 126, 158), filter(temperature, middle));

        VignetteFilter vignette = new VignetteFilter(new PointF(0.5f, 0.5f), new float[]{0, 0, 0}, 0.3f, 0.7f);
        // The centre pixel of a 10x10 white bitmap stays white, but the corner pixel at (0, 0)
        // darkens towards the black vignette colour.
        assertEquals(Color.WHITE, filter(vignette, Color.WHITE, 10, 4, 4));
        assertEquals(Color.rgb(17, 17, 17), filter(vignette, Color.WHITE, 10, 0, 0));
    }

    @Test
    public void groupAppliesItsFiltersInOrderAndKeepsAlpha() {
        ExposureFilter exposure = new ExposureFilter();
        exposure.setExposure(1);
        BrightnessFilter brightness = new BrightnessFilter();
        brightness.setBrightness(0.2f);
        FilterGroup group = new FilterGroup();
        group.addFilter(exposure);
        group.addFilter(brightness);
        // Exposure runs first, then brightness: 50 becomes 100 and then 151, 75 becomes 150 and
        // then 201, and 100 becomes 200 and then 251.
        assertEquals(Color.rgb(151, 201, 251), filter(group, Color.rgb(50, 75, 100)));
        // Masking keeps only the alpha byte, so the test checks that alpha 128 passes through the
        // group.
        assertEquals(Color.argb(128, 0, 0, 0), filter(group, Color.argb(128, 0, 0, 0)) & 0xFF000000);
    }
}
