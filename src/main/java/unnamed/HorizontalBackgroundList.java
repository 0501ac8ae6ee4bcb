/*
 * Gallery subclass with only the XML-inflation constructor, so layouts can declare it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

public class HorizontalBackgroundList extends Gallery {
    public HorizontalBackgroundList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
