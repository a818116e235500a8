// Stand-in for the maker's toolkit jp.kitec.lib, which no registry serves: only the members this
// library calls.
package jp.kitec.lib.util.tree;

/**
 * Named value in an ObjectFolder, kept as text.
 */
public class ObjectNode {

	private final String mValue;

	ObjectNode(String value) {
		mValue = value;
	}

	public int getInt() {
		return Integer.parseInt(mValue);
	}

	public String getString() {
		return mValue;
	}
}
