/*
 * Abstract base for drawable items: it holds the id, foreground color, line type, bounding area,
 * area control and scale attributes, and gives default no-op, null, false or -1 results for
 * transforms, hit tests, copying and drawing, which subclasses override. Copying works in two
 * steps: a subclass's copy() creates a fresh instance and hands it to copyTo, and each class
 * chains through super.copyTo to fill in the shared fields. save writes the @GeomName value as the
 * node name, along with the id and the color as "r,g,b". readData reads the id and "forec" back.
 */
package alvelia.geom.primitive;

import java.io.Serializable;

import jp.kitec.lib.kwt.IRichGraphics;
import jp.kitec.lib.kwt.KArea;
import jp.kitec.lib.kwt.KColor;
import jp.kitec.lib.kwt.KLineType;
import jp.kitec.lib.util.RefList;
import jp.kitec.lib.util.tree.ObjectFolder;
import jp.kitec.lib.util.tree.ObjectNode;

import alvelia.geom.AreaControl;
import alvelia.geom.GeomName;
import alvelia.geom.GeomParser;
import alvelia.geom.LocalAxis2Df;
import alvelia.geom.Ltype;

/**
 * ジオメトリ基本クラス
 */
public abstract class Geometry implements Serializable {

	/**
	 * These mirror the interface constants so subclasses can use them without implementing
	 * IControllableGeometry.
	 */
	public static final short CTRL_NODE_STATE_DEF = IControllableGeometry.CTRL_NODE_STATE_DEF;
	public static final short CTRL_NODE_STATE_FREE = IControllableGeometry.CTRL_NODE_STATE_FREE;

	protected int mGid; // ジオメトリのユニークID

	protected Ltype lineType = null;

	protected KColor mGeomColor = null;

	/**
	 * Returned as is by getArea; subclasses such as GText rebuild it whenever they recompute their
	 * bounds.
	 */
	protected KArea area = new KArea();

	protected AreaControl areaControl = null;
	
	// スケール属性
	public boolean scaleEnX = false;
	public boolean scaleEnY = false;
	public boolean mKeepAspect = false;
	public double scaleBaseX = 0;
	public double scaleBaseY = 0;

	/**
	 * ジオメトリの名前を取得する。
	 * 
	 * @return
	 */
	public String getGeomName() {
		// Returns null when the subclass carries no @GeomName, in which case save sets a null node
		// name.
		GeomName name = this.getClass().getAnnotation(GeomName.class);
		if (name == null) {
			return null;
		}
		return name.value();
	}

	/**
	 * IDを設定する
	 * 
	 * @param id
	 */
	public void setID(int id) {
		mGid = id;
	}

	/**
	 * IDを取得する
	 * 
	 * @return オブジェクトのID
	 */
	public int getID() {
		return mGid;
	}

	public KArea getArea() {
		return area;
	}

	/**
	 * Geom自身のareaメンバを設定値で囲む四角を設定する。
	 * 
	 * @param area
	 */
	public void updateMinMax(KArea area) {

	}

	/**
	 * エリアコントロール情報取得
	 * @return
	 */
	public AreaControl getAreaControl() {
		return areaControl;
	}

	/**
	 * ジオメトリの複製
	 * 
	 * @return
	 */
	public Geometry copy() {
		// The base returns null, so any subclass without an override cannot be copied.
		return null;
	}
	
	/**
	 * ジオメトリ共通項目の情報をオブジェクトにコピーして返す。
	 * 
	 * 個別のジオメトリクラスは必ずcopyをオーバーライドしcopy()で新しいクラスを
	 * 生成してcopyTo()に自分の情報をコピーさせる。
	 * 
	 * @param g
	 * @return
	 */
	protected Geometry copyTo(Geometry g) {
		if (g == null) {
			return null;
		}

		// The copy gets the same line type and color objects, the same scale attributes and the
		// same id as the original; area and areaControl are not copied.
		g.lineType = this.lineType;
		g.mGeomColor = this.mGeomColor;

		// The scale attributes are passed by subclasses to LocalAxis2Df when mapping to global
		// coordinates, as GText does in drawAbstDevice.
		g.scaleEnX = this.scaleEnX;
		g.scaleEnY = this.scaleEnY;
		g.scaleBaseX = this.scaleBaseX;
		g.scaleBaseY = this.scaleBaseY;
		g.mKeepAspect = this.mKeepAspect;

		g.mGid = this.mGid;

		return g;
	}

	/**
	 * 点(x,y)に最も近い点を返す。
	 * 点がない場合はサブクラスで適宜処理する。
	 * 
	 * @param x
	 * @param y
	 * @return
	 */
	public GPoint2Df getNearNode(double x, double y) {
		return null;
	}

	/**
	 * 点(x,y)との距離を返す。
	 * 
	 * @param x
	 * @param y
	 * @return
	 */
	public double getDistanceToPoint(double x, double y) {
		// -1 marks a geometry that gives no distance; GText returns 0 inside its box, or an edge
		// distance.
		return -1;
	}

	/**
	 * 単位ジオメトリの読込
	 * 
	 * @param datanode
	 * @throws Exception
	 */
	public static void readData(ObjectFolder datanode, Geometry geom,
			GeomParser ps) throws Exception {
		ObjectNode on;

		// Only id and forec are read; a missing node leaves that field unchanged.
		if ((on = datanode.getNode("id")) != null) {
			geom.mGid = on.getInt();
		}

		if ((on = datanode.getNode("forec")) != null) {
			geom.mGeomColor = KColor.getColorFromRGBString(on.getString());
		}
	}

	/**
	 * データ保存
	 * 
	 * @param savenode
	 */
	public void save(ObjectFolder savenode) {
		if (savenode == null) {
			return;
		}

		savenode.setName(getGeomName());
		savenode.addNode("id", getID());
		
		if (mGeomColor != null) {
			// Red 255, green 0 and blue 0 are written as "255,0,0", the same format that readData
			// passes to getColorFromRGBString.
			savenode.addNode("forec", new StringBuilder().append(mGeomColor.getRed()).append(",")
					.append(mGeomColor.getGreen()).append(",").append(mGeomColor.getBlue())
					.toString());
		}
	}

	/**
	 * ジオメトリーの平行移動
	 * 
	 * @param x
	 * @param y
	 */
	public void offset(double x, double y) {
	}

	/*
	 * (xc,yc)を中心に回転する
	 */
	public void rotate(double xc, double yc, double angl) {

	}

	// 90度回転
	public void rot(double x, double y, double dx, double dy) {

	}

	// X軸中心の反転運動
	public void flipx(double flipx, double axisx) {

	}

	// Y軸中心の反転運動
	public void flipy(double flipy, double axisy) {

	}

	/*
	 * 選択領域の中にアイテムがあるかチェックする
	 */
	public boolean isInner(double minx, double miny, double maxx, double maxy) {
		// With this default, a geometry that does not override it never counts as inside a
		// selection rectangle.
		return false;
	}

	public boolean isInner(RefList<GPoint2Df> v) {
		return false;
	}

	/**
	 * ジオメトリの表示色を設定する
	 * 
	 * @param col
	 */
	public void setGeomColor(KColor col) {
		mGeomColor = col;
	}

	public KColor getGeomColor() {
		return mGeomColor;
	}

	/**
	 * ジオメトリの描画
	 */
	public abstract void drawGeom(IRichGraphics d);

	public void drawGeom(IRichGraphics d, KColor f, KColor b) {

	}

	public void drawAbstDevice(IRichGraphics d, LocalAxis2Df la) {

	}

	public void drawAbstDevice(IRichGraphics d, KColor f, KColor b,
			LocalAxis2Df la) {

	}

	public void drawHighLight(IRichGraphics rg, KColor c, boolean outline) {

	}

	public void drawTransition(IRichGraphics rg, KColor col, KLineType lt) {

	}

	/**
	 * 説明文文字列、寸法線などの描画
	 * 
	 * @param d
	 */
	public void drawTitle(IRichGraphics d) {
	}

	public void drawTitle(IRichGraphics d, KColor col) {
	}

	public void drawAlias(IRichGraphics rg, KColor f, KColor b, LocalAxis2Df la) {
	}

	protected void updateShape() {
	}

	/**
	 * 最寄のコントロールノードを返す。
	 * 
	 * @param mx
	 * @param my
	 * @return
	 */
	public Object getNearControlPoint(double mx, double my) {
		return null;
	}

	/**
	 * コントロールノードを移動(更新)する。
	 * 
	 * @param cp
	 * @param orgx
	 * @param orgy
	 */
	public void moveControlPoint(Object cp, double orgx, double orgy) {
	}
	
	/**
	 * 対象のコントロールノードのステータスを取得する。
	 * 
	 * @param cp
	 * @return
	 */
	public short getCtrlNodeStatus(Object cp) {
		// Every control node reports the default state unless a subclass overrides this.
		return CTRL_NODE_STATE_DEF;
	}

}
