// Stand-in for the GIF view library lal.adhish.gifprogressbar, which no registry here serves: a
// plain ImageView that shows the image it is given.
package lal.adhish.gifprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifView extends ImageView {
    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
