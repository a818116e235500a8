// Stand-in for the maker's toolkit jp.kitec.lib, which no registry serves: only the members this
// library calls.
package jp.kitec.lib.kwt;

import java.io.Serializable;

/**
 * Axis-aligned extent, widened point by point.
 */
public class KArea implements Serializable {

	private double mMinX, mMinY, mMaxX, mMaxY;

	public KArea() {
		maximize();
	}

	/**
	 * Resets to an empty extent, so that the next updateMinMax sets it.
	 */
	public void maximize() {
		mMinX = mMinY = Double.MAX_VALUE;
		mMaxX = mMaxY = -Double.MAX_VALUE;
	}

	/**
	 * Widens the extent to hold (x, y).
	 */
	public void updateMinMax(double x, double y) {
		mMinX = Math.min(mMinX, x);
		mMinY = Math.min(mMinY, y);
		mMaxX = Math.max(mMaxX, x);
		mMaxY = Math.max(mMaxY, y);
	}

	public double getMinX() {
		return mMinX;
	}

	public double getMinY() {
		return mMinY;
	}

	public double getMaxX() {
		return mMaxX;
	}

	public double getMaxY() {
		return mMaxY;
	}
}
