package alvelia.geom.primitive;

/**
 * Switches a geometry between its normal drawing and a detailed drawing.
 */
public interface IDispDetailGeometry {

	/**
	 * 表示詳細モードか否かを設定する。<br>
	 * 通常のモードでの描画時と、詳細表示時の描画モードを<br>
	 * 切り替える。<br>
	 * 
	 * @param viewDetailMode
	 */
	public void setViewDetailMode(boolean viewDetailMode);

	/**
	 * 表示詳細モードか否かを取得する。
	 * 
	 * @return
	 */
	public boolean isViewDetailMode();

}
