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
	 * スケールフォントを取得する(ラベル毎に1インスタンス)。
	 */
	public static KFont getScaleFont(String label) {
		KFont f = mScaleFonts.get(label);
		if (f == null) {
			f = new KFont(label, java.awt.Font.PLAIN, SCALEFONTSIZE);
			mScaleFonts.put(label, f);
		}
		return f;
	}

}
