// Stand-in for the maker's toolkit jp.kitec.lib, which no registry serves: only the members this
// library calls.
package jp.kitec.lib.util.tree;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * In-memory folder of named value nodes.
 */
public class ObjectFolder {

	private String mName;

	private final Map<String, ObjectNode> mNodes = new LinkedHashMap<String, ObjectNode>();

	public void setName(String name) {
		mName = name;
	}

	/**
	 * Adds (or replaces) the node name holding value, an int, double, boolean or String.
	 */
	public void addNode(String name, Object value) {
		mNodes.put(name, new ObjectNode(String.valueOf(value)));
	}

	/**
	 * @return the node of that name, null when there is none
	 */
	public ObjectNode getNode(String name) {
		return mNodes.get(name);
	}
}
