package alvelia.geom;

import java.io.Serializable;

/**
 * エリアコントロール情報
 */
public class AreaControl implements Serializable {

}
