package alvelia.geom.primitive;

import jp.kitec.lib.kwt.IRichGraphics;

import alvelia.geom.LocalAxis2Df;

/**
 * Geometry描画時の処理順序インターフェース<br>
 * ワークシートの背景描画の前後で描画処理を分けるためのインターフェース。
 */
public interface IDrawOrderByWorkSheetGeometry {
	
	/**
	 * ワークシートの背景描画前に処理する描画処理。<br>
	 * 
	 * @param d
	 * @param la
	 */
	public void drawAbstDevicePreWorkSheet(IRichGraphics d, LocalAxis2Df la);

	/**
	 * ワークシートの背景描画後に処理する描画処理。<br>
	 * 
	 * @param d
	 * @param la
	 */
	public void drawAbstDevicePostWorkSheet(IRichGraphics d, LocalAxis2Df la);
	
}
