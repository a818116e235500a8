package alvelia.geom.primitive;

import java.util.List;

/**
 * 子ジオメトリーインターフェース<br>
 * ジオメトリの中に下位の構成要素となるGeometryを有する場合、実装する。
 */
public interface IChildGeometries {

	/**
	 * 子ジオメトリーを取得する。
	 * 
	 * @return
	 */
	public List<Geometry> getChildGeometries();

}
