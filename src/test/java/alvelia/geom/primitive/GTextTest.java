/*
 * Checks the text geometry against metrics from the cached size-100 scale font, multiplied by
 * 20/100 because every text built here is 20 high and placed at (10,20). A Recorder takes the
 * place of the drawing device and keeps each colour, rectangle and text call in order, so
 * positions, angles and colours can be read back. The tests cover the box and area, distance and
 * selection, the transforms, copying, saving and reading back, horizontal and vertical drawing,
 * drawing through a local axis and corner highlighting.
 */
package alvelia.geom.primitive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import jp.kitec.lib.kwt.IRichGraphics;
import jp.kitec.lib.kwt.KColor;
import jp.kitec.lib.kwt.KFont;
import jp.kitec.lib.util.RefList;
import jp.kitec.lib.util.tree.ObjectFolder;

import alvelia.AlveliaCoreResource;
import alvelia.geom.LocalAxis2Df;

public class GTextTest {

	private static final double E = 1e-9;

	private static final String FONT = "SansSerif";

	/**
	 * Taken from the shared cache, so the expected numbers use the same size-100 metrics.
	 */
	private final KFont mFont = AlveliaCoreResource.getScaleFont(FONT);

	// 20 / SCALEFONTSIZE
	private final double mScale = 20.0 / AlveliaCoreResource.SCALEFONTSIZE;

	/** Records what the geometry draws: the caller's part. */
	static class Recorder implements IRichGraphics {
		final List<Object[]> texts = new ArrayList<Object[]>();
		final List<double[]> rects = new ArrayList<double[]>();
		final List<KColor> colors = new ArrayList<KColor>();

		public void setColor(KColor c) {
			colors.add(c);
		}

		public void drawFillRect(double x1, double y1, double x2, double y2, KColor border) {
			rects.add(new double[] { x1, y1, x2, y2 });
		}

		public void drawText(String text, double x, double y, String fontName, int style,
				float size, double angle) {
			// Position, size and angle are stored boxed, which is why the tests cast entries to
			// Double and Float.
			texts.add(new Object[] { text, x, y, size, angle });
		}
	}

	private static GPoint2Df point(double x, double y) {
		GPoint2Df p = new GPoint2Df();
		p.setXY(x, y);
		return p;
	}

	private static GText text(String s, double angl) {
		// Uses size 20 and calls update() so that the box fields hold values before any assertion
		// reads them.
		GText t = new GText(point(10, 20), FONT, s, angl, 20, false);
		t.update();
		return t;
	}

	private static void assertBox(GText t, double minx, double miny, double maxx, double maxy) {
		assertEquals(minx, t.mMinx, E);
		assertEquals(miny, t.mMiny, E);
		assertEquals(maxx, t.mMaxx, E);
		assertEquals(maxy, t.mMaxy, E);
	}

	private static void assertCentre(GText t, double x, double y) {
		assertEquals(x, (t.mMinx + t.mMaxx) / 2, E);
		// x is checked on the box fields and y on getArea, so both must follow every transform.
		assertEquals(y, (t.getArea().getMinY() + t.getArea().getMaxY()) / 2, E);
	}

	@Test
	public void extentComesFromScaleFontMetricsAndFillsArea() {
		GText t = text("Abc", 0);
		double line = mFont.getAscent() + mFont.getDescent();
		// The half-width is half the scaled string width plus a tenth of the scaled line height;
		// with a line of 120 units that margin is 12 * 0.2 = 2.4 on each side.
		double w = mFont.stringWidth("Abc") * mScale / 2 + line / 10 * mScale;
		assertBox(t, 10 - w, 20 - line * mScale / 2, 10 + w, 20 + line * mScale / 2);

		t.setDir(false);
		t.setText("AWi");
		// Vertical text is as wide as its widest character; only A and W enter the expectation, so
		// i must be no wider than they are.
		double half = Math.max(mFont.stringWidth("A"), mFont.stringWidth("W")) / 2.0 * mScale;
		// Three characters stack three line heights, so the box reaches one and a half lines above
		// and below the centre.
		assertBox(t, 10 - half, 20 - 1.5 * line * mScale, 10 + half, 20 + 1.5 * line * mScale);
		assertEquals(t.mMinx, t.getArea().getMinX(), E);
		assertEquals(t.mMiny, t.getArea().getMinY(), E);
		assertEquals(t.mMaxx, t.getArea().getMaxX(), E);
		assertEquals(t.mMaxy, t.getArea().getMaxY(), E);
	}

	@Test
	public void distanceIsZeroInsideEdgeDistanceBesideAndMaxBeyondCorner() {
		GText t = text("Abc", 0);
		assertEquals(0, t.getDistanceToPoint(10, 20), E);
		// Directly above the box the distance is the gap to the top edge, 5.
		assertEquals(5, t.getDistanceToPoint(10, t.mMaxy + 5), E);
		assertEquals(3, t.getDistanceToPoint(t.mMinx - 3, 20), E);
		// A point off a corner lies beside no edge, and the expected result is Double.MAX_VALUE,
		// not a corner distance.
		assertEquals(Double.MAX_VALUE, t.getDistanceToPoint(t.mMaxx + 3, t.mMaxy + 4), 0);
	}

	@Test
	public void selectionByRectangleAndPolygon() {
		GText t = text("Abc", 0);
		// A rectangle equal to the box counts as enclosing it; moving it right by 1 leaves the
		// left edge outside.
		assertTrue(t.isInner(t.mMinx, t.mMiny, t.mMaxx, t.mMaxy));
		assertFalse(t.isInner(t.mMinx + 1, t.mMiny, t.mMaxx + 1, t.mMaxy));

		RefList<GPoint2Df> poly = new RefList<GPoint2Df>();
		poly.add(point(-100, -100));
		poly.add(point(100, -100));
		poly.add(point(100, 100));
		poly.add(point(-100, 100));
		// The square from -100 to 100 surrounds the whole box around (10,20).
		assertTrue(t.isInner(poly));
		// the same square moved right of the text: a ray from each corner crosses it twice
		poly.set(0, point(50, -100));
		poly.set(3, point(50, 100));
		assertFalse(t.isInner(poly));
	}

	@Test
	public void transformsMoveTurnAndMirrorThePoint() {
		// Starting at 10 degrees shows that rotate adds to the existing angle.
		GText t = text("Abc", 10);
		double minx = t.mMinx, maxy = t.mMaxy;
		t.offset(5, -3);
		assertEquals(15, t.mCp.x, E);
		assertEquals(17, t.mCp.y, E);
		assertEquals(minx + 5, t.mMinx, E);
		assertEquals(maxy - 3, t.mMaxy, E);

		// Turning (15,17) by 90 degrees about (0,17) gives (0,32), and the angle becomes 10 + 90.
		t.rotate(0, 17, 90);
		assertEquals(0, t.mCp.x, E);
		assertEquals(32, t.mCp.y, E);
		assertEquals(100, t.mAngl, E);
		assertCentre(t, 0, 32);

		// Mirroring about x 4 sends 0 to 8, and mirroring about y 30 sends 32 to 28.
		t.flipx(-1, 4);
		t.flipy(-1, 30);
		assertEquals(8, t.mCp.x, E);
		assertEquals(28, t.mCp.y, E);
		assertCentre(t, 8, 28);

		// Cosine 0 and sine 1 make a quarter turn about the origin: (8,28) goes to (-28,8).
		t.rot(0, 0, 0, 1);
		assertEquals(-28, t.mCp.x, E);
		assertEquals(8, t.mCp.y, E);
		assertFalse(t.isDir());
		assertCentre(t, -28, 8);
		// A three-letter horizontal text is wider than tall, so a taller box shows the extent
		// follows the turned text.
		assertTrue(t.mMaxy - t.mMiny > t.mMaxx - t.mMinx);
	}

	@Test
	public void copyIsIndependentAndCarriesTheAttributes() {
		GText t = text("Abc", 30);
		t.setID(4);
		t.setGeomColor(new KColor(1, 2, 3));
		t.setDir(false);
		GText c = (GText) t.copy();
		assertEquals("Abc", c.getText());
		assertEquals(4, c.getID());
		// The copy must hold the very same colour instance, not a duplicate.
		assertSame(t.getGeomColor(), c.getGeomColor());
		assertEquals(20, c.getSize(), E);
		assertFalse(c.isDir());
		// Moving the copy must leave the original at (10,20).
		c.offset(1, 1);
		assertEquals(10, t.mCp.x, E);
		assertEquals(20, t.mCp.y, E);
		// Copying a text into a point is refused with null.
		assertNull(t.copyTo(new GPoint2Df()));
	}

	@Test
	public void saveAndReadBack() throws Exception {
		GText t = text("Abc", 0);
		t.setID(9);
		t.setGeomColor(new KColor(255, 0, 0));
		ObjectFolder f = new ObjectFolder();
		t.save(f);
		assertEquals(9, f.getNode("id").getInt());
		// The colour is saved as decimal r,g,b text under the node forec.
		assertEquals("255,0,0", f.getNode("forec").getString());
		assertEquals(10, Double.parseDouble(f.getNode("x").getString()), E);
		assertEquals(20, Double.parseDouble(f.getNode("y").getString()), E);
		assertEquals("Abc", f.getNode("string").getString());
		assertEquals("true", f.getNode("dir").getString());

		// Starts as an empty text so that readData alone must restore the id and the colour.
		GText r = text("", 0);
		Geometry.readData(f, r, null);
		assertEquals(9, r.getID());
		assertEquals(new KColor(255, 0, 0), r.getGeomColor());

		ObjectFolder idOnly = new ObjectFolder();
		idOnly.addNode("id", 3);
		// A folder holding only an id changes the id and keeps the colour read before.
		Geometry.readData(idOnly, r, null);
		assertEquals(3, r.getID());
		assertEquals(new KColor(255, 0, 0), r.getGeomColor());

		assertEquals("TEXT", t.getGeomName());
		assertNull(new GPoint2Df().getGeomName());
	}

	@Test
	public void drawGeomDrawsCentredTextAndBackgroundOnlyWhenFilled() {
		GText t = text("Abc", 90);
		Recorder d = new Recorder();
		t.drawGeom(d);
		// Without fill mode only the text is drawn, with no background rectangle.
		assertEquals(1, d.texts.size());
		assertTrue(d.rects.isEmpty());
		Object[] c = d.texts.get(0);
		assertEquals("Abc", c[0]);
		// at 90 degrees the baseline start lies below the centre, shifted right by half of
		// (ascent - descent)
		assertEquals(10 + (mFont.getAscent() - mFont.getDescent()) * mScale / 2, (Double) c[1], E);
		// At 90 degrees the string runs upward, so its start lies half the scaled width below the
		// centre.
		assertEquals(20 - mFont.stringWidth("Abc") * mScale / 2, (Double) c[2], E);
		assertEquals(90, (Double) c[4], E);
		// With no colour set, the first colour passed to the device is KColor.BLACK.
		assertSame(KColor.BLACK, d.colors.get(0));

		KColor back = new KColor(0, 0, 255);
		t.setFillMode(true, back);
		d = new Recorder();
		t.drawGeom(d, null, null);
		assertEquals(1, d.rects.size());
		// The background rectangle spans the box, checked on its minimum x and maximum y.
		assertEquals(t.mMinx, d.rects.get(0)[0], E);
		assertEquals(t.mMaxy, d.rects.get(0)[3], E);
		// The background colour goes to the device before the text colour, black.
		assertSame(back, d.colors.get(0));
		assertSame(KColor.BLACK, d.colors.get(1));
	}

	@Test
	public void verticalTextDrawsEachCharacterAndTurnsTateCharacters() {
		// The middle character is the first one in TATE_STRING, so it is the only one turned.
		GText t = text("A" + AlveliaCoreResource.TATE_STRING.charAt(0) + "B", 0);
		t.setDir(false);
		Recorder d = new Recorder();
		t.drawGeom(d);
		assertEquals(3, d.texts.size());
		assertEquals(0, (Double) d.texts.get(0)[4], E);
		assertEquals(-90, (Double) d.texts.get(1)[4], E);
		assertEquals("B", d.texts.get(2)[0]);
		// rows stack downward from the top of the box
		double row = (mFont.getAscent() + mFont.getDescent()) * mScale;
		// For the third row the baseline is three rows below the top, raised by the descent; with
		// a top of 30, a row of 6 and a scaled descent of 1, that is 30 - 18 + 1 = 13.
		assertEquals(t.mMaxy - 3 * row + mFont.getDescent() * mScale, (Double) d.texts.get(2)[2], E);
	}

	@Test
	public void drawAliasPlacesAndScalesTextThroughTheAxis() {
		GText t = text("Abc", 0);
		// With both flags set, the axis scales the text's position and also its size.
		t.scaleEnX = t.scaleEnY = true;
		LocalAxis2Df la = new LocalAxis2Df();
		la.mX = 100;
		la.mY = 50;
		la.mRot = Math.PI / 2;
		la.mScaleX = la.mScaleY = 2;
		Recorder d = new Recorder();
		t.drawAlias(d, null, null, la);
		Object[] c = d.texts.get(0);
		// centre (10, 20) scaled to (20, 40), turned to (-40, 20), moved to (60, 70); the offset
		// to the baseline start turns with it and scales by 2
		double up = (mFont.getAscent() - mFont.getDescent()) * mScale / 2 * 2;
		double half = mFont.stringWidth("Abc") * mScale / 2 * 2;
		assertEquals(60 + up, (Double) c[1], E);
		assertEquals(70 - half, (Double) c[2], E);
		// The size of 20 doubles to 40 through the axis scale.
		assertEquals(40f, (Float) c[3], 1e-6);
		assertEquals(90, (Double) c[4], E);

		// The mirror sends the scaled local centre (20,40) to (20,-40), which the quarter turn
		// takes to (40,20) and the origin moves to (140,70); the text angle becomes 270.
		la.mFlipY = true;
		d = new Recorder();
		t.drawAlias(d, null, null, la);
		c = d.texts.get(0);
		// the flip mirrors the local y: centre (140, 70)
		assertEquals(140 - up, (Double) c[1], E);
		assertEquals(70 + half, (Double) c[2], E);
		assertEquals(270, (Double) c[4], E);
	}

	@Test
	public void drawHighLightMarksTheFourCorners() {
		GText t = text("Abc", 0);
		Recorder d = new Recorder();
		// Four small squares are expected, in the order min-min, max-min, max-max, min-max, each
		// centred on one corner of the box.
		t.drawHighLight(d, KColor.BLACK, false);
		assertEquals(4, d.rects.size());
		double[][] corners = { { t.mMinx, t.mMiny }, { t.mMaxx, t.mMiny }, { t.mMaxx, t.mMaxy },
				{ t.mMinx, t.mMaxy } };
		for (int i = 0; i < 4; i++) {
			double[] r = d.rects.get(i);
			assertEquals(corners[i][0], (r[0] + r[2]) / 2, E);
			assertEquals(corners[i][1], (r[1] + r[3]) / 2, E);
		}
	}
}
