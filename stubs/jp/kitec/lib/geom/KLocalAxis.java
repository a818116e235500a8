// Stand-in for the maker's toolkit jp.kitec.lib, which no registry serves: nothing calls through
// it, so it declares nothing.
package jp.kitec.lib.geom;

/**
 * Local coordinate frame.
 */
public interface KLocalAxis {
}
