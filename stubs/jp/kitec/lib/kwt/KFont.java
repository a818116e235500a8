// Stand-in for the maker's toolkit jp.kitec.lib, which no registry serves: only the members this
// library calls, handed on to java.awt.Font and its metrics (headless).
package jp.kitec.lib.kwt;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

/**
 * Font with its metrics.
 */
public class KFont {

	private final Font mFont;

	private final FontMetrics mMetrics;

	public KFont(String name, int style, int size) {
		mFont = new Font(name, style, size);
		mMetrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics()
				.getFontMetrics(mFont);
	}

	public int stringWidth(String s) {
		return mMetrics.stringWidth(s);
	}

	public int getAscent() {
		return mMetrics.getAscent();
	}

	public int getDescent() {
		return mMetrics.getDescent();
	}

	public int getHeight() {
		return mMetrics.getHeight();
	}

	public int getSize() {
		return mFont.getSize();
	}

	public String getName() {
		return mFont.getName();
	}

	public int getStyle() {
		return mFont.getStyle();
	}
}
