/*
 * Holds shared text-drawing constants and a cache that keeps one size-100 plain font per name,
 * created on first request and returned again afterwards. Measurements are taken at that fixed
 * size and scaled to the wanted size.
 */
package alvelia;

import java.util.HashMap;
import java.util.Map;

import jp.kitec.lib.kwt.KFont;

/**
 * コアリソース
 */
public class AlveliaCoreResource {

	// スケールフォントを作成するサイズ
	public static final int SCALEFONTSIZE = 100;

	// 縦書きで-90度回転する文字(長音、ダッシュ、括弧など)
	public static final String TATE_STRING = "ー－―‐-—～~…‥＝=（）()「」『』【】［］[]｛｝{}〈〉《》＜＞<>";

	private static final Map<String, KFont> mScaleFonts = new HashMap<String, KFont>();

	/**
	 * スケールフォントを取得する(フォント名毎に1インスタンス)。
	 */
	public static KFont getScaleFont(String name) {
		KFont f = mScaleFonts.get(name);
		if (f == null) {
			f = new KFont(name, java.awt.Font.PLAIN, SCALEFONTSIZE);
			mScaleFonts.put(name, f);
		}
		return f;
	}

}
