// Stand-in for the maker's toolkit jp.kitec.lib, which no registry serves: only the members this
// library calls. The library's caller implements it and hands it in.
package jp.kitec.lib.kwt;

/**
 * Drawing device in world coordinates, y growing upward.
 */
public interface IRichGraphics {

	public void setColor(KColor c);

	/**
	 * Fills the rectangle between two corners in the current colour, outlined in border unless
	 * it is null.
	 */
	public void drawFillRect(double x1, double y1, double x2, double y2, KColor border);

	/**
	 * Draws text with (x, y) the left end of its baseline, turned angle degrees
	 * counter-clockwise.
	 */
	public void drawText(String text, double x, double y, String fontName, int style,
			float size, double angle);
}
