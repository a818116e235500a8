// Stand-in for the maker's toolkit jp.kitec.lib, which no registry serves: nothing calls its
// members.
package jp.kitec.lib.kwt;

/**
 * Line type.
 */
public class KLineType {
}
