package alvelia.geom;

import java.io.Serializable;

/**
 * 線種
 */
public class Ltype implements Serializable {

}
