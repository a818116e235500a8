package alvelia.geom.primitive;

import javax.vecmath.Point2d;

/**
 * Geometries whose control points can be listed, located and moved. CTRL_NODE_STATE_DEF (0x00)
 * marks a normal point, CTRL_NODE_STATE_FREE (0x01) a point that does not move.
 */
public interface IControllableGeometry {

	public static final short CTRL_NODE_STATE_DEF = 0x00;
	public static final short CTRL_NODE_STATE_FREE = 0x01;

	public int getControlPointSize();

	public Object getControlPoint(int nth);

	/**
	 * 最寄のコントロールポイントを返す。
	 * 
	 * @param mx
	 * @param my
	 * @return
	 */
	public Object getNearControlPoint(double mx, double my);

	public Point2d getControlPointPosition(Object cp);

	/**
	 * コントロールポイントを移動(更新)する。<br>
	 * 移動しないコントロールポイントが存在するジオメトリの場合、オーバーライドする。<br>
	 * 前提条件 : GeometryにControlPointが移動しない場合、そのControlPointは<br>
	 * static final short変数に、CTRL_NODE_STATE_FREEを設定すること。<br>
	 * 
	 * @param cp
	 * @param orgx
	 * @param orgy
	 */
	public void moveControlPoint(Object cp, double orgx, double orgy);

	/**
	 * コントロールポイントのステータスを取得する。
	 * 
	 * @param cp
	 * @return
	 */
	public short getControlPointStatus(Object cp);

	/**
	 * 対象のコントロールポイントが、処理されるべきコントロールポイントに含まれるかを<br>
	 * 判定する。<br>
	 * コントロールポイントの移動制御に使用する。<br>
	 * 
	 * @param cp
	 * @return
	 */
	public boolean containsControlPoint(Object cp);

}
