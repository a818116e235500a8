/*
 * Checks two lists kept by DefaultDrawData. Optional draw objects are added by name at most once
 * and keep the order in which they were added, and removing a name that is not listed changes
 * nothing. Additional drawing geometries are likewise listed once per instance, and removeAll
 * empties that list.
 */
package alvelia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import alvelia.geom.primitive.GPoint2Df;

public class DefaultDrawDataTest {

  @Test
  public void elementsAreListedOnceAndRemovedOnlyWhenPresent() {
    DefaultDrawData data = new DefaultDrawData();
    data.addOptionalDrawObject("grid");
    // The second "grid" must not make a second entry.
    data.addOptionalDrawObject("grid");
    data.addOptionalDrawObject("ruler");
    data.removeOptionalDrawObject("absent");
    assertEquals(Arrays.asList("grid", "ruler"), data.getOptionalDrawList());
    data.removeOptionalDrawObject("grid");
    assertEquals(Arrays.asList("ruler"), data.getOptionalDrawList());
  }

  @Test
  public void geometriesAreListedOnceAndCleared() {
    DefaultDrawData data = new DefaultDrawData();
    GPoint2Df p = new GPoint2Df();
    data.addAdditionalDrawingGeometry(p);
    data.addAdditionalDrawingGeometry(p);
    // A separate new point does not remove the one stored, so the count stays at one.
    data.removeAdditionalDrawingGeometry(new GPoint2Df());
    assertEquals(1, data.mAdditionalDrawGeoms.size());
    data.removeAllAdditionalDrawingGeometry();
    assertTrue(data.mAdditionalDrawGeoms.isEmpty());
  }
}
