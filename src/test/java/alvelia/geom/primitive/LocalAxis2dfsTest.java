/*
 * Checks that a LocalAxis2dfs set with setCoordinates maps (3,5) to (16,-17), that its local
 * getters undo that mapping, and that getGlobalAngl returns 0.5 unchanged.
 */
package alvelia.geom.primitive;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LocalAxis2dfsTest {

	@Test
	public void globalAndLocalInvertEachOther() {
		LocalAxis2dfs a = new LocalAxis2dfs();
		a.setCoordinates(2, -4, 10, 3);
		assertEquals(16, a.getGlobalX(3, 5), 1e-9);
		assertEquals(-17, a.getGlobalY(3, 5), 1e-9);
		assertEquals(3, a.getLocalX(a.getGlobalX(3, 5), 0), 1e-9);
		assertEquals(5, a.getLocalY(0, a.getGlobalY(3, 5)), 1e-9);
		assertEquals(0.5, a.getGlobalAngl(0.5), 0);
	}
}
