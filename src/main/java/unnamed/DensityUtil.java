/*
 * Converts dp to whole pixels; 10 dp at density 2.0 gives 20.
 */
package unnamed;

import android.content.Context;

public class DensityUtil {
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
