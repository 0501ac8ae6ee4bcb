/*
 * Callbacks for a color pick: the chosen index, and a color for a position.
 */
package unnamed;

public interface ColorPickListener {
    void onSelectionChanged(int pos);

    void setBackgroundColor(int position, int color);
}
