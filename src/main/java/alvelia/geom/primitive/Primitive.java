package alvelia.geom.primitive;

import jp.kitec.lib.util.Vector2;

/**
 * Snap and nearest-point queries shared by drawable primitives.
 */
public interface Primitive {

	/**
	 * 点[x,y]の近くにスナップ点があるかを返す。
	 * 
	 * @param x
	 * @param y
	 * @param tol
	 * @param dist
	 * @param out
	 * @param tunnel
	 * @param curr
	 * @param z
	 * @return
	 */
	public boolean getSnapNode(
			double x, double y, double tol, double dist, 
			double[] out, double[] tunnel, double curr, short z);

	/**
	 * スナップ用にPrimitiveの点列を返す。
	 * 
	 * @param p
	 */
	public void getSnapLoop(Vector2<? super GPoint2Df> p);

	/**
	 * Writes the center into p instead of returning a new point.
	 */
	public void getCenter(GPoint2Df p);

	/**
	 * targに最も近い点を返す。
	 * 
	 * @param targ
	 * @param cp
	 * @param t
	 * @return
	 */
	public GPoint2Df getNearNode(GPoint2Df targ, GPoint2Df cp, double t);

	/**
	 * 点[x,y]に最も近いラインを検索する。
	 * 
	 * @param x
	 * @param y
	 * @param tol
	 * @param out
	 * @return
	 */
	public boolean getNearLine(
			double x, double y, double tol, 
			GPoint2Df[] out);

	public GPoint2Df getRotbasePoint();

}
