package alvelia.geom.primitive;

/**
 * Staticエンティティ実装インターフェース。<br>
 * Staticエンティティとは、他の編集用オブジェクトに依存しない独立したエンティティを意味する。<br>
 * 例：Rect、Polygon、LoopなどSnap等のために他の編集オブジェクトと関係を有するが、その他の部分的な配置で<br>
 * 他の編集オブジェクトを必要としない場合、Staticエンティティとする。<br>
 * <p>
 * 逆にAliasのように他のエンティティを必要とし、そのエンティティに依存情報を与えるTouchPointと呼ばれる<br>
 * 参照Pointを有するGeometryは、Staticエンティティとならない。<br>
 */
public interface IStaticGeometry {

}
