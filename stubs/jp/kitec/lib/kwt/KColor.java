// Stand-in for the maker's toolkit jp.kitec.lib, which no registry serves: only the members this
// library calls, handed on to java.awt.Color.
package jp.kitec.lib.kwt;

import java.awt.Color;

/**
 * RGB colour.
 */
public class KColor extends Color {

	public static final KColor BLACK = new KColor(0, 0, 0);

	public KColor(int r, int g, int b) {
		super(r, g, b);
	}

	/**
	 * Parses the decimal "r,g,b" that Geometry.save writes, for example "255,0,0".
	 */
	public static KColor getColorFromRGBString(String rgb) {
		String[] c = rgb.split(",");
		return new KColor(Integer.parseInt(c[0].trim()), Integer.parseInt(c[1].trim()),
				Integer.parseInt(c[2].trim()));
	}
}
