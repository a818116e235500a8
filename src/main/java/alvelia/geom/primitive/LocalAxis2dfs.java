package alvelia.geom.primitive;

import java.io.Serializable;

import jp.kitec.lib.geom.KLocalAxis;

/**
 * ２次元ローカル座標系
 *
 */
public class LocalAxis2dfs implements KLocalAxis, Serializable {

	/**
	 * Per-axis map global = k * local + m; the default is the identity (k = 1, m = 0).
	 */
	private double mKx, mKy;
	private double mMx, mMy;

	public LocalAxis2dfs() {
		mKx = 1;
		mKy = 1;
		mMx = 0;
		mMy = 0;
	}

	/**
	 * 各係数を与える(k[xy], m[xy]を更新)
	 * 
	 * @param kx
	 * @param ky
	 * @param mx
	 * @param my
	 */
	public void setCoordinates(double kx, double ky, double mx, double my) {
		mKx = kx;
		mKy = ky;
		mMx = mx;
		mMy = my;
	}

	public void setMXY(double x, double y) {
		mMx = x;
		mMy = y;
	}

	// 各係数を取得する
	public double getKx() {
		return mKx;
	}

	public double getKy() {
		return mKy;
	}

	public double getMx() {
		return mMx;
	}

	public double getMy() {
		return mMy;
	}

	/**
	 * ローカル座標x成分をグローバル座標に変換する
	 * 
	 * @param x
	 * @param y
	 * @return
	 */
	public double getGlobalX(double x, double y) {
		// The y argument is not used. With kx = 2 and mx = 10, local 3 maps to 16.
		return mKx * x + mMx;
	}

	/**
	 * ローカル座標y成分をグローバル座標に変換する
	 * 
	 * @param x
	 * @param y
	 * @return
	 */
	public double getGlobalY(double x, double y) {
		return mKy * y + mMy;
	}

	/**
	 * グローバル座標をローカル座標に変換する
	 * 
	 * @param x
	 * @param y
	 * @return
	 */
	public double getLocalX(double x, double y) {
		// Inverse of getGlobalX: (16 - 10) / 2 = 3. kx must not be zero.
		return (x - mMx) / mKx;
	}

	public double getLocalY(double x, double y) {
		return (y - mMy) / mKy;
	}

	public double getGlobalAngl(double rad) {
		// This axis applies no rotation, so the angle is unchanged.
		return rad;
	}

}
