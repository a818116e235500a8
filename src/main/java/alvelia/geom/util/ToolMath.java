/*
 * Two plane helpers. One measures the distance from a point to a segment, but only where the
 * perpendicular foot lies on the segment. The other turns a point about a centre and writes the
 * result into an array the caller supplies.
 */
package alvelia.geom.util;

/**
 * 幾何計算ツール
 */
public class ToolMath {

	/**
	 * 点(px,py)から線分(x1,y1)-(x2,y2)への距離を返す。
	 * 垂線の足が線分上にない場合は負の値を返す。
	 */
	public static double getLengthLimitLineToPoint2D(double px, double py,
			double x1, double y1, double x2, double y2) {
		double dx = x2 - x1;
		double dy = y2 - y1;
		double len2 = dx * dx + dy * dy;
		// A zero-length segment takes t as 0 and so measures to its single point.
		double t = len2 == 0 ? 0 : ((px - x1) * dx + (py - y1) * dy) / len2;
		if (t < 0 || t > 1) {
			// For the segment (0,0)-(10,0) and the point (12,3), t is 1.2, so the result is -1
			// rather than a distance.
			return -1;
		}
		return Math.hypot(px - (x1 + t * dx), py - (y1 + t * dy));
	}

	/**
	 * 点(x,y)を(cx,cy)中心にrad(反時計回り)回転し、out[0],out[1]に返す。
	 */
	public static void rotation2D(double cx, double cy, double rad, double x,
			double y, double[] out) {
		double c = Math.cos(rad);
		double s = Math.sin(rad);
		out[0] = cx + (x - cx) * c - (y - cy) * s;
		out[1] = cy + (x - cx) * s + (y - cy) * c;
	}

}
