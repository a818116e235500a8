package alvelia.geom.primitive;

import jp.kitec.lib.kwt.KColor;

/**
 * Background fill flag and color, kept separately so the flag can be toggled without losing the
 * color.
 */
public interface IFillableGeometry {

	/**
	 * 背景描画有無を設定する。
	 * 
	 * @param isFillMode
	 */
	public void setFillMode(boolean isFillMode);

	/**
	 * 背景描画有無を取得する。
	 * 
	 * @return
	 */
	public boolean isFillMode();

	/**
	 * 背景描画色を設定する。
	 * 
	 * @param col
	 */
	public void setFillColor(KColor col);

	/**
	 * 背景描画色を取得する。
	 * 
	 * @return
	 */
	public KColor getFillColor();

}
