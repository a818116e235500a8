package alvelia.geom;

/**
 * ジオメトリ読込パーサ
 */
public class GeomParser {

}
