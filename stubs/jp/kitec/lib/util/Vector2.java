// Stand-in for the maker's toolkit jp.kitec.lib, which no registry serves.
package jp.kitec.lib.util;

import java.util.ArrayList;

/**
 * List.
 */
public class Vector2<E> extends ArrayList<E> {
}
