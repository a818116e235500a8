/*
 * Tests whether a point is inside a polygon by counting how often a ray to its right crosses the
 * edges. Each edge joins vertex i to the one before it, and j starts at the last vertex to close
 * the ring.
 */
package alvelia.geom.util;

import jp.kitec.lib.util.RefList;

import alvelia.geom.primitive.GPoint2Df;

/**
 * 多角形ツール
 */
public class ToolPolygon {

	/**
	 * 点(x,y)が多角形vの内側にあるかを返す(偶奇規則)。
	 */
	public static boolean isInnerPolygon(RefList<GPoint2Df> v, double x, double y) {
		boolean in = false;
		// An empty list never enters the loop and is treated as outside.
		for (int i = 0, j = v.size() - 1; i < v.size(); j = i++) {
			GPoint2Df a = v.get(i);
			GPoint2Df b = v.get(j);
			// The edge is used only when its ends lie on opposite sides of y, so a.y and b.y
			// differ and the division cannot be by zero.
			if ((a.y > y) != (b.y > y)
					&& x < (b.x - a.x) * (y - a.y) / (b.y - a.y) + a.x) {
				in = !in;
			}
		}
		return in;
	}

}
