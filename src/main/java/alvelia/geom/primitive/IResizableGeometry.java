package alvelia.geom.primitive;

import jp.kitec.lib.kwt.KArea;

/**
 * オブジェクトのリサイズインターフェース
 */
public interface IResizableGeometry {

	/**
	 * 範囲を設定する。
	 * 
	 * @param area
	 */
	public void resize(KArea area);

}
