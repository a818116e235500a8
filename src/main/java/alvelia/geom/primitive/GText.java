/*
 * Keeps a text label as a center point, an angle in degrees, a size, a scale-font name and a
 * horizontal or vertical direction, plus a cached axis-aligned box in mMinx..mMaxy that hit tests,
 * selection, highlighting and the background fill all read. update() rebuilds that box from the
 * scale font's metrics and then rebuilds the inherited area from it. rotate, flipx, flipy, rot,
 * setText and drawAbstDevice call update(), while offset shifts the box directly. The
 * constructors, copyTo and setSize leave the box untouched, so it holds zeros or old values until
 * update() or a draw runs.
 */
package alvelia.geom.primitive;

import jp.kitec.lib.kwt.IRichGraphics;
import jp.kitec.lib.kwt.KArea;
import jp.kitec.lib.kwt.KColor;
import jp.kitec.lib.kwt.KFont;
import jp.kitec.lib.util.RefList;
import jp.kitec.lib.util.tree.ObjectFolder;

import alvelia.AlveliaCoreResource;
import alvelia.geom.GeomName;
import alvelia.geom.LocalAxis2Df;
import alvelia.geom.util.ToolMath;
import alvelia.geom.util.ToolPolygon;

/**
 * 文字列クラス
 * 90度、270度の文字列に対応
 */
@GeomName(value = "TEXT")
public class GText extends Geometry {

	// 文字の中心点
	public GPoint2Df mCp;

	// 文字の回転角(degree)
	public double mAngl;

	protected double mSize; // 文字サイズ

	protected String mText; // 描画文字列

	/**
	 * Cached axis-aligned bounding box of the text, filled by update(); offset() shifts it
	 * directly, the other transforms call update().
	 */
	public double mMinx, mMaxx, mMiny, mMaxy;

	protected boolean mDir = true; // 横書き(true) or 縦書き(false)

	/**
	 * When true, drawAbstDevice fills the cached box with the background color before drawing the
	 * text; it is set only through setFillMode.
	 */
	protected boolean mFillBack = false;

	protected String mScaleFontName; // スケールフォント名

	protected boolean mBold = false; // ボールド文字

	/**
	 * Background color used whenever a draw call is passed a null background.
	 */
	private KColor mFillColor;

	/**
	 * Used by copy(); the text stays null and the box stays at zero until fields are filled in.
	 */
	protected GText() {
		this.mCp = new GPoint2Df();
	}

	public GText(GPoint2Df pos, String scaleFontName, String text,
			double angl, double size, boolean bold) {
		this();
		// Only the coordinates are taken, so later changes to pos do not move this text.
		mCp.setXY(pos.x, pos.y);
		mAngl = angl;
		mText = text;
		mSize = size;
		mScaleFontName = scaleFontName;
		mBold = bold;
		mGeomColor = KColor.BLACK;
	}

	/**
	 * fillModeとcolorを設定する
	 * 
	 * @param fillMode
	 * @param color
	 */
	public void setFillMode(boolean fillMode, KColor color) {
		mFillBack = fillMode;
		mFillColor = color;
	}
	
	@Override
	public void updateMinMax(KArea a) {
		// Feeds both corners of the cached box into a, so the result is only as current as the
		// last update() or offset().
		a.updateMinMax(mMinx, mMiny);
		a.updateMinMax(mMaxx, mMaxy);
	}

	@Override
	public Geometry copy() {
		return copyTo(new GText());
	}

	@Override
	protected Geometry copyTo(Geometry g) {
		GText gt;
		// Any target that is not a GText, including null, yields null.
		if (g == null || !(g instanceof GText)) {
			return null;
		}
		gt = (GText) g;

		super.copyTo(gt);
		gt.mCp = (GPoint2Df) this.mCp.copy();

		gt.mAngl = this.mAngl;
		gt.mText = new String(this.mText);
		gt.mSize = this.mSize;
		gt.mScaleFontName = this.mScaleFontName;
		gt.mBold = this.mBold;
		
		gt.setFillMode(this.mFillBack, this.mFillColor);

		gt.setDir(this.mDir);

		// The cached box and area are not carried over, so the copy's box stays at zero until
		// update() or a draw.
		return gt;
	}

	// 点と文字列外接矩形の距離を計算する
	@Override
	public double getDistanceToPoint(double x, double y) {
		// Starts at Double.MAX_VALUE and keeps only non-negative edge results, so MAX_VALUE comes
		// back if no edge distance is accepted.
		double len = Double.MAX_VALUE;
		double tmp;

		// The test uses strict comparisons, so only points strictly inside give 0; a point on the
		// border is measured against the four edges.
		if (x > mMinx && x < mMaxx && y > mMiny && y < mMaxy) {
			return 0.0;
		}

		tmp = ToolMath.getLengthLimitLineToPoint2D(x, y, mMinx, mMiny, mMaxx,
				mMiny);
		if (tmp >= 0.0) {
			len = Math.min(tmp, len);
		}
		tmp = ToolMath.getLengthLimitLineToPoint2D(x, y, mMaxx, mMiny, mMaxx,
				mMaxy);
		if (tmp >= 0.0) {
			len = Math.min(tmp, len);
		}
		tmp = ToolMath.getLengthLimitLineToPoint2D(x, y, mMaxx, mMaxy, mMinx,
				mMaxy);
		if (tmp >= 0.0) {
			len = Math.min(tmp, len);
		}
		tmp = ToolMath.getLengthLimitLineToPoint2D(x, y, mMinx, mMaxy, mMinx,
				mMiny);
		if (tmp >= 0.0) {
			len = Math.min(tmp, len);
		}

		return len;
	}

	@Override
	public void offset(double x, double y) {
		// A translation does not change the box size, so the box is shifted instead of rebuilt;
		// the inherited area is not moved here.
		mMinx += x;
		mMiny += y;
		mMaxx += x;
		mMaxy += y;
		mCp.x += x;
		mCp.y += y;
	}

	@Override
	public void rotate(double xc, double yc, double angl) {
		// The cached box is rebuilt unrotated around the new center by update().
		mCp.rotate(xc, yc, angl);
		mAngl += angl;
		update();
	}

	@Override
	public boolean isInner(double minx, double miny, double maxx, double maxy) {
		// The whole box must lie within the rectangle; edges that touch it still count as inside.
		if (mMinx < minx || mMaxx > maxx || mMiny < miny || mMaxy > maxy) {
			return false;
		}
		return true;
	}

	@Override
	public boolean isInner(RefList<GPoint2Df> v) {
		// Only the two opposite corners (mMinx, mMiny) and (mMaxx, mMaxy) are tested against the
		// polygon.
		if (!ToolPolygon.isInnerPolygon(v, mMinx, mMiny)
				|| !ToolPolygon.isInnerPolygon(v, mMaxx, mMaxy)) {
			return false;
		}
		return true;
	}
	
	/**
	 * 描画方向設定
	 * 
	 * @param dir
	 */
	public void setDir(boolean dir) {
		mDir = dir;
	}

	/**
	 * 描画方向取得
	 * 
	 * @return
	 */
	public boolean isDir() {
		return mDir;
	}

	/**
	 * データ作成
	 * 
	 * @param savenode
	 */
	@Override
	public void save(ObjectFolder savenode) {
		if (savenode == null) {
			return;
		}

		// The base writes the name, id and foreground color first; the fill color itself is not
		// written, only the fillback flag.
		super.save(savenode);

		savenode.addNode("x", mCp.x);
		savenode.addNode("y", mCp.y);
		savenode.addNode("scalefontname", mScaleFontName);
		savenode.addNode("string", mText);
		savenode.addNode("angl", mAngl);
		savenode.addNode("textsize", mSize);
		savenode.addNode("dir", mDir);
		savenode.addNode("fillback", mFillBack);
		savenode.addNode("bold", mBold);
	}

	@Override
	public void drawHighLight(IRichGraphics d, KColor c, boolean outline) {
		// Marks the four corners of the cached box.
		GPoint2Df.drawHighLight(d, c, mMinx, mMiny);
		GPoint2Df.drawHighLight(d, c, mMaxx, mMiny);
		GPoint2Df.drawHighLight(d, c, mMaxx, mMaxy);
		GPoint2Df.drawHighLight(d, c, mMinx, mMaxy);
	}

	@Override
	public void drawGeom(IRichGraphics d) {
		drawGeom(d, mGeomColor, mFillColor);
	}

	@Override
	public void drawGeom(IRichGraphics d, KColor f, KColor b) {
		// A null foreground or background falls back to the geometry's own color or fill color.
		if (f == null) {
			f = this.mGeomColor;
		}
		if (b == null) {
			b = this.mFillColor;
		}
		drawAbstDevice(d, f, b, null);
	}

	@Override
	public void drawAlias(IRichGraphics d, KColor f, KColor b, LocalAxis2Df la) {
		if (b == null) {
			b = this.mFillColor;
		}
		if (f == null) {
			f = this.mGeomColor;
		}
		drawAbstDevice(d, f, b, la);
	}

	@Override
	public void drawAbstDevice(IRichGraphics d, KColor f, KColor b,
			LocalAxis2Df la) {
		// Refreshes the box first, so the fill rectangle and the vertical layout use the current
		// text, size and direction.
		update();

		// 背景の矩形描画
		if (mFillBack) {
			d.setColor(b);
			d.drawFillRect(mMinx, mMiny, mMaxx, mMaxy, null);
		}

		KFont scaleFont = AlveliaCoreResource.getScaleFont(mScaleFontName);

		// Converts metrics measured on the scale font, sized SCALEFONTSIZE, to mSize.
		double scale = mSize / AlveliaCoreResource.SCALEFONTSIZE;
		double[] originOffset = new double[2];

		// Characters are stacked downward from the box top, cell i having its bottom at mMaxy -
		// size*(i+1); with size 10 and mMaxy 50, character 0 sits at y1 = 40 and character 1 at y1
		// = 30.
		if (!mDir) { // 縦書き
			for (int i = 0; i < mText.length(); i++) {
				String ss = mText.substring(i, i + 1);

				double wid = scaleFont.stringWidth(ss) * scale;
				double hei = scaleFont.getHeight() * scale;
				double size = (scaleFont.getDescent() + scaleFont.getAscent())
						* scale;
				// Each character is centered horizontally on mCp.x using its own width.
				double x1 = mCp.x - wid / 2;
				double y1 = mMaxy - size * (i + 1);
				double x2 = x1 + wid;
				double y2 = y1 + hei;

				double cx = (x1 + x2) / 2;
				double cy = (y1 + y2) / 2;

				double ofs = scaleFont.getDescent() * scale;

				d.setColor(f);

				// Characters listed in TATE_STRING are drawn turned to mAngl - 90, with width and
				// height swapped in the origin; all others are drawn at mAngl.
				if (AlveliaCoreResource.TATE_STRING.indexOf(ss) >= 0) {
					d.drawText(ss, cx - hei / 2 + ofs, cy + wid / 2,
							scaleFont.getName(), scaleFont.getStyle(),
							(float) mSize, mAngl - 90);
				} else {
					d.drawText(ss, cx - wid / 2, cy - hei / 2 + ofs,
							scaleFont.getName(), scaleFont.getStyle(),
							(float) mSize, mAngl);
				}
			}
		} else {
			double textw;
			double textx, texty;
			double cx, cy, angl, size;

			cx = mCp.x;
			cy = mCp.y;
			angl = mAngl;
			textw = scaleFont.stringWidth(mText) * scale;
			size = mSize;

			// Through a local axis, the angle gains la.mRot converted from radians to degrees, the
			// center is mapped with this geometry's scale attributes, the size is scaled by
			// la.getScaleX(), and a Y flip adds 180 degrees.
			if (la != null) {
				angl += la.mRot * 180 / Math.PI;

				double tx = la.getGlobalX(cx, cy, mKeepAspect, scaleEnX,
						scaleEnY, scaleBaseX, scaleBaseY);
				double ty = la.getGlobalY(cx, cy, mKeepAspect, scaleEnX,
						scaleEnY, scaleBaseX, scaleBaseY);

				cx = tx;
				cy = ty;

				size = mSize * la.getScaleX();

				if (la.getFlipY()) {
					angl += 180;
				}

				// originOffset runs from the text center to the drawing origin: half the text
				// width back and half of (ascent - descent) down, turned by the angle; at angle 0
				// with textw 40 and a scaled ascent - descent of 8, it is (-20, -4).
				ToolMath.rotation2D(
						0, 0, 
						angl * (Math.PI / 180.0), 
						-textw / 2, -(scaleFont.getAscent() - scaleFont.getDescent()) * scale / 2, 
						originOffset);

				textx = cx + originOffset[0] * la.getScaleX();
				texty = cy + originOffset[1] * la.getScaleX();
			} else {
				ToolMath.rotation2D(
						0, 0, 
						angl * (Math.PI / 180.0), 
						-textw / 2, -(scaleFont.getAscent() - scaleFont.getDescent()) * scale / 2, 
						originOffset
				);
				textx = cx + originOffset[0];
				texty = cy + originOffset[1];
			}

			d.setColor(f);
			d.drawText(mText, 
					textx, texty, 
					scaleFont.getName(), scaleFont.getStyle(), (float) size, angl);
		}
	}

	/**
	 * Box width is the widest character in vertical mode or the whole string plus a margin of
	 * size/10 on each side in horizontal mode; for example, stringWidth 100, ascent + descent 20
	 * and scale 0.5 give x from cx-26 to cx+26 and y from cy-5 to cy+5.
	 */
	public void update() {
		KFont scaleFont = AlveliaCoreResource.getScaleFont(mScaleFontName);
		double scale = mSize / scaleFont.getSize();
		double size = 0;

		if (!mDir) {
			double w = 0;
			for (int i = 0; i < mText.length(); i++) {
				String ss = mText.substring(i, i + 1);
				double tw = scaleFont.stringWidth(ss) / 2.0;
				w = Math.max(w, tw);
			}

			mMinx = mCp.x - w * scale;
			mMaxx = mCp.x + w * scale;

			size = scaleFont.getDescent() + scaleFont.getAscent();
			// The height covers one line height per character, split evenly above and below the
			// center.
			double h = mText.length() * size * scale / 2;
			mMiny = mCp.y - h;
			mMaxy = mCp.y + h;
		} else {
			size = scaleFont.getDescent() + scaleFont.getAscent();
			double width = scaleFont.stringWidth(mText);
			double w = width * scale / 2;
			mMinx = mCp.x - w - size / 10 * scale;
			mMaxx = mCp.x + w + size / 10 * scale;
			mMiny = mCp.y - size / 2 * scale;
			mMaxy = mCp.y + size / 2 * scale;
		}

		// area is reset with maximize() and then fed the new box corners, so it follows the box
		// just computed.
		area.maximize();
		this.updateMinMax(area);
	}

	/**
	 * テキストデータ取得
	 * 
	 * @return
	 */
	public String getText() {
		return mText;
	}
	
	/**
	 * テキスト文字列設定
	 * 
	 * @param s
	 */
	public void setText(String s) {
		mText = s;
		// Unlike setSize, this rebuilds the box straight away.
		update();
	}

	/**
	 * 文字サイズ取得
	 * 
	 * @return
	 */
	public double getSize() {
		return mSize;
	}

	/**
	 * 文字サイズ設定
	 * 
	 * @param size
	 */
	public void setSize(double size) {
		// The box and area keep the old size until update() or a draw.
		mSize = size;
	}

	@Override
	public void flipx(double x, double cx) {
		mCp.flipx(x, cx);
		// The box and area are rebuilt around the moved center.
		update();
	}

	@Override
	public void flipy(double y, double cy) {
		mCp.flipy(y, cy);
		update();
	}

	@Override
	public void rot(double cx, double cy, double dx, double dy) {
		mCp.rot(cx, cy, dx, dy);
		mDir = !mDir; // どちらの軸で回転しても必ずストリングの向きは変わる
		update();
	}
}
