// Example: the caller's part of using the library. Run after the build with
//   java -cp target/classes example/GTextExample.java [out.png]
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import alvelia.AlveliaCoreResource;
import alvelia.geom.LocalAxis2Df;
import alvelia.geom.primitive.GPoint2Df;
import alvelia.geom.primitive.GText;
import alvelia.geom.primitive.Geometry;
import jp.kitec.lib.kwt.IRichGraphics;
import jp.kitec.lib.kwt.KArea;
import jp.kitec.lib.kwt.KColor;
import jp.kitec.lib.util.RefList;
import jp.kitec.lib.util.tree.ObjectFolder;

/**
 * Builds three texts and prints their boxes, distances and hit tests. It then saves one into an
 * ObjectFolder and reads it back, and copies and moves another. Finally it draws everything,
 * including the copy through a turned and scaled local axis, into a 400x300 PNG.
 */
public class GTextExample {

	/** IRichGraphics over a Graphics2D; world y grows upward, so it is flipped here. */
	static class ImageGraphics implements IRichGraphics {
		final BufferedImage img;
		final Graphics2D g;

		ImageGraphics(int w, int h) {
			img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
			g = img.createGraphics();
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, w, h);
		}

		/**
		 * Turns a world y into an image row: in a 300-pixel-high image, world y 250 becomes row
		 * 50, so larger world y sits higher in the picture.
		 */
		double py(double y) {
			return img.getHeight() - y;
		}

		public void setColor(KColor c) {
			// A null colour falls back to black, and only red, green and blue are carried over.
			g.setColor(c == null ? Color.BLACK : new Color(c.getRed(), c.getGreen(), c.getBlue()));
		}

		public void drawFillRect(double x1, double y1, double x2, double y2, KColor border) {
			// The image-space top is the flipped larger y, and width and height are absolute
			// values, so the two corners may come in any order.
			Rectangle2D r = new Rectangle2D.Double(Math.min(x1, x2), py(Math.max(y1, y2)),
					Math.abs(x2 - x1), Math.abs(y2 - y1));
			g.fill(r);
			if (border != null) {
				// The border uses its own colour and the fill colour is put back afterwards, so
				// later calls keep the colour the caller set.
				Color c = g.getColor();
				setColor(border);
				g.draw(r);
				g.setColor(c);
			}
		}

		public void drawText(String text, double x, double y, String fontName, int style,
				float size, double angle) {
			// Saving and restoring the transform keeps the move and the turn to this one string.
			AffineTransform t = g.getTransform();
			g.translate(x, py(y));
			// Negated because image rows grow downward: a counter-clockwise world angle is a
			// clockwise turn in the image.
			g.rotate(-Math.toRadians(angle));
			// The font is made at size 1 and then derived at the float size, which keeps
			// fractional sizes that the int constructor cannot take.
			g.setFont(new Font(fontName, style, 1).deriveFont(size));
			g.drawString(text, 0f, 0f);
			g.setTransform(t);
		}
	}

	static void print(String label, GText t) {
		// update() runs before the box fields and getArea are read, the same order the tests'
		// helper uses.
		t.update();
		KArea a = t.getArea();
		System.out.printf("%s \"%s\": box x %.1f..%.1f y %.1f..%.1f, area x %.1f..%.1f y %.1f..%.1f%n",
				label, t.getText(), t.mMinx, t.mMaxx, t.mMiny, t.mMaxy,
				a.getMinX(), a.getMaxX(), a.getMinY(), a.getMaxY());
		// The second probe is 10 right of the box at the centre's height, where the tests expect
		// the edge gap, here 10.
		System.out.printf("  distance from centre %.1f, from 10 right of the box %.1f%n",
				t.getDistanceToPoint(t.mCp.x, t.mCp.y), t.getDistanceToPoint(t.mMaxx + 10, t.mCp.y));
		// The first rectangle encloses the box with a margin of 1 and the second starts just right
		// of it, so the expected output is true, then false.
		System.out.printf("  isInner(rect around it) %b, isInner(rect beside it) %b%n",
				t.isInner(t.mMinx - 1, t.mMiny - 1, t.mMaxx + 1, t.mMaxy + 1),
				t.isInner(t.mMaxx + 1, t.mMiny, t.mMaxx + 50, t.mMaxy));
	}

	static GPoint2Df at(double x, double y) {
		GPoint2Df p = new GPoint2Df();
		p.setXY(x, y);
		return p;
	}

	public static void main(String[] args) throws Exception {
		String out = args.length > 0 ? args[0] : "target/gtext-example.png";

		GText horizontal = new GText(at(150, 250), "SansSerif", "Hello, GText", 0, 24, false);
		GText vertical = new GText(at(40, 130), "SansSerif", "TATE-(1)", 0, 20, false);
		// false selects vertical writing, one character per row.
		vertical.setDir(false);
		GText filled = new GText(at(200, 170), "Serif", "filled", 0, 28, false);
		filled.setFillMode(true, new KColor(255, 230, 120));
		filled.setGeomColor(new KColor(0, 0, 160));

		print("horizontal", horizontal);
		print("vertical", vertical);
		print("filled", filled);
		System.out.println("'-' and '(' turn -90 in vertical text: "
				+ (AlveliaCoreResource.TATE_STRING.indexOf('-') >= 0));

		RefList<GPoint2Df> triangle = new RefList<GPoint2Df>();
		triangle.add(at(0, 200));
		triangle.add(at(400, 200));
		triangle.add(at(200, 400));
		System.out.println("horizontal inside the triangle: " + horizontal.isInner(triangle));

		ObjectFolder folder = new ObjectFolder();
		filled.setID(7);
		// save writes the id, colour and text into named nodes, and two of them are read straight
		// back below.
		filled.save(folder);
		System.out.println("saved: name " + filled.getGeomName() + ", string "
				+ folder.getNode("string").getString() + ", forec " + folder.getNode("forec").getString());
		GText read = new GText(at(0, 0), "Serif", "", 0, 10, false);
		// The blank text takes its id and colour from the folder.
		Geometry.readData(folder, read, null);
		System.out.println("read back: id " + read.getID() + ", colour " + read.getGeomColor().getRed()
				+ "," + read.getGeomColor().getGreen() + "," + read.getGeomColor().getBlue());
		GText copy = (GText) horizontal.copy();
		// The copy moves to centre 150,50 while horizontal stays at 150,250, since the tests show
		// a copy is independent.
		copy.offset(0, -200);
		System.out.println("copy: \"" + copy.getText() + "\" at " + copy.mCp.x + "," + copy.mCp.y);

		ImageGraphics d = new ImageGraphics(400, 300);
		horizontal.drawGeom(d);
		vertical.drawGeom(d);
		filled.drawGeom(d);
		filled.drawHighLight(d, new KColor(220, 0, 0), false);
		copy.setGeomColor(new KColor(0, 128, 0));
		LocalAxis2Df la = new LocalAxis2Df();
		la.mX = 150;
		la.mRot = Math.toRadians(15);
		la.mScaleX = la.mScaleY = 0.8;
		// With both flags on, the axis scales the copy's position and also its size.
		copy.scaleEnX = copy.scaleEnY = true;
		copy.drawAlias(d, null, null, la);
		// The same flags and zero bases as the drawing: centre 150,50 scales to 120,40, moves to
		// 270,40 and turns 15 degrees about 150,0 to about 255.6,69.7.
		System.out.printf("copy drawn through the axis, centred at %.1f,%.1f%n",
				la.getGlobalX(copy.mCp.x, copy.mCp.y, false, true, true, 0, 0),
				la.getGlobalY(copy.mCp.x, copy.mCp.y, false, true, true, 0, 0));

		File f = new File(out);
		// The absolute path has no parent only at a filesystem root, so directories are made only
		// when there is one.
		if (f.getAbsoluteFile().getParentFile() != null) {
			f.getAbsoluteFile().getParentFile().mkdirs();
		}
		ImageIO.write(d.img, "png", f);
		System.out.println("wrote " + f.getPath());
	}
}
