/*
 * Maps local coordinates into a placed frame. Each point is scaled, optionally mirrored in y,
 * added to the origin mX,mY and turned by mRot about that origin. getGlobalX and getGlobalY each
 * run the whole mapping and keep one component.
 */
package alvelia.geom;

import java.io.Serializable;

import alvelia.geom.util.ToolMath;

/**
 * 配置されたローカル座標系(原点、回転、スケール、Y反転)
 */
public class LocalAxis2Df implements Serializable {

	// 原点
	public double mX, mY;

	// 回転角(radian)
	public double mRot;

	public double mScaleX = 1, mScaleY = 1;

	public boolean mFlipY;

	public double getScaleX() {
		return mScaleX;
	}

	public boolean getFlipY() {
		return mFlipY;
	}

	/**
	 * ローカル座標をグローバル座標x成分に変換する。
	 * スケールできない軸ではジオメトリは大きさを保ち、基準点と共に移動する。
	 */
	public double getGlobalX(double x, double y, boolean keepAspect,
			boolean scaleEnX, boolean scaleEnY, double scaleBaseX, double scaleBaseY) {
		return toGlobal(x, y, keepAspect, scaleEnX, scaleEnY, scaleBaseX, scaleBaseY)[0];
	}

	/**
	 * ローカル座標をグローバル座標y成分に変換する。
	 */
	public double getGlobalY(double x, double y, boolean keepAspect,
			boolean scaleEnX, boolean scaleEnY, double scaleBaseX, double scaleBaseY) {
		return toGlobal(x, y, keepAspect, scaleEnX, scaleEnY, scaleBaseX, scaleBaseY)[1];
	}

	private double[] toGlobal(double x, double y, boolean keepAspect,
			boolean scaleEnX, boolean scaleEnY, double scaleBaseX, double scaleBaseY) {
		double sx = mScaleX;
		double sy = mScaleY;
		if (keepAspect) {
			// keepAspect uses the smaller scale on both axes, so scales 2 and 0.5 both become 0.5.
			sx = sy = Math.min(sx, sy);
		}
		// An axis that may not scale keeps its distance from the scale base: with base 2, scale 3
		// and x 5, lx is 2*3 + (5-2) = 9 rather than 15.
		double lx = scaleEnX ? x * sx : scaleBaseX * sx + (x - scaleBaseX);
		double ly = scaleEnY ? y * sy : scaleBaseY * sy + (y - scaleBaseY);
		if (mFlipY) {
			ly = -ly;
		}
		double[] g = new double[2];
		// The turn is about the origin, so only the scaled offset lx,ly rotates.
		ToolMath.rotation2D(mX, mY, mRot, mX + lx, mY + ly, g);
		return g;
	}

}
