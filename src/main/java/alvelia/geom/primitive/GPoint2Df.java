/*
 * A single point geometry whose public coordinates the transforms change in place. rotate turns
 * degrees into a cosine and a sine and passes them to rot. flipx and flipy scale the distance from
 * an axis. Drawing marks the point with a small filled square in the geometry colour.
 */
package alvelia.geom.primitive;

import jp.kitec.lib.kwt.IRichGraphics;
import jp.kitec.lib.kwt.KColor;

/**
 * 点クラス
 */
public class GPoint2Df extends Geometry {

	// ハイライト矩形の半幅
	private static final double HIGHLIGHT_HALF = 2.0;

	public double x, y;

	public GPoint2Df() {
	}

	public void setXY(double x, double y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public Geometry copy() {
		return copyTo(new GPoint2Df());
	}

	@Override
	protected Geometry copyTo(Geometry g) {
		if (!(g instanceof GPoint2Df)) {
			// Any target that is not a point yields null and is left untouched.
			return null;
		}
		super.copyTo(g);
		((GPoint2Df) g).setXY(x, y);
		return g;
	}

	/*
	 * (xc,yc)を中心にangl度(反時計回り)回転する
	 */
	@Override
	public void rotate(double xc, double yc, double angl) {
		double rad = angl * Math.PI / 180.0;
		rot(xc, yc, Math.cos(rad), Math.sin(rad));
	}

	// (cx,cy)を中心に、余弦dx、正弦dyの回転
	@Override
	public void rot(double cx, double cy, double dx, double dy) {
		double px = x - cx;
		double py = y - cy;
		// dx and dy must be the cosine and sine of one angle: for 90 degrees, (0,1), the point
		// (1,0) about the origin moves to (0,1).
		x = cx + px * dx - py * dy;
		y = cy + px * dy + py * dx;
	}

	@Override
	public void flipx(double f, double axis) {
		// An f of -1 mirrors: with axis 4, x 0 becomes 8; an f of 1 leaves x where it is.
		x = axis + f * (x - axis);
	}

	@Override
	public void flipy(double f, double axis) {
		y = axis + f * (y - axis);
	}

	/**
	 * 点(x,y)を色cの小さな塗り矩形で示す。
	 */
	public static void drawHighLight(IRichGraphics d, KColor c, double x, double y) {
		d.setColor(c);
		// The square reaches HIGHLIGHT_HALF each way, so it is 4 units wide, and it has no border.
		d.drawFillRect(x - HIGHLIGHT_HALF, y - HIGHLIGHT_HALF, x + HIGHLIGHT_HALF,
				y + HIGHLIGHT_HALF, null);
	}

	@Override
	public void drawGeom(IRichGraphics d) {
		drawHighLight(d, mGeomColor, x, y);
	}

}
