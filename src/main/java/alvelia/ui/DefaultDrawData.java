package alvelia.ui;

import java.util.ArrayList;

import alvelia.geom.primitive.Geometry;

/**
 * Default drawing data: drawing mode, grid display and additional elements to draw.
 */
public class DefaultDrawData {
  // The drawing modes
  public final static short DRAW_FULL = 0;
  public final static short DRAW_SIMPLE = 1;
  public final static short DRAW_LINE = 2;

  /** the drawing mode */
  protected short mDrawMode = DRAW_FULL;

  /** additional Geometries for the drawing */
  protected java.util.List<Geometry> mAdditionalDrawGeoms;

  /** optional elements for the drawing */
  protected java.util.List mOptionalDrawElement;

  /** if the User wants to display the grid */
  protected boolean mDispGrid;

  /**
   * Both lists start empty, so the add, remove and clear methods never meet a null list.
   */
  public DefaultDrawData() {
    mAdditionalDrawGeoms = new ArrayList<Geometry>();
    mOptionalDrawElement = new ArrayList();
  }

  /**
   * Returns the live list, not a copy, so changes made through it skip the duplicate check in
   * addOptionalDrawObject.
   */
  public java.util.List getOptionalDrawList() {
    return mOptionalDrawElement;
  }

  /**
   * Adds an additional Element to the additinal draw List
   * @param element Element to be drawn additionaly
   */
  public void addOptionalDrawObject(Object element) {
    // contains compares with equals, so an element equal to one already listed is ignored and null
    // is stored at most once; each call scans the whole list.
    if (mOptionalDrawElement.contains(element)) {
      return;
    } else {
      mOptionalDrawElement.add(element);
    }
  }

  /**
   * Removes an drawing element from the Additional Draw List
   * @param element element, that will no longer be drawn
   */
  public void removeOptionalDrawObject(Object element) {
    if (!mOptionalDrawElement.contains(element)) {
      return;
    } else {
      // remove drops only the first equal element, which is enough while additions go through the
      // duplicate check.
      mOptionalDrawElement.remove(element);
    }
  }

  /**
   * You can request for an additional drawing of a Geometry element.
   * The element is added only once.
   * @param geometry Geometry element to be drawn additionaly
   */
  public void addAdditionalDrawingGeometry(Geometry geometry) {
    if (mAdditionalDrawGeoms.contains(geometry)) {
      return;
    } else {
      mAdditionalDrawGeoms.add(geometry);
    }
  }

  /**
   * Removes the element from the list of additions
   * @param geometry Geometry element that is no longer beeing drawn
   * additionaly
   */
  public void removeAdditionalDrawingGeometry(Geometry geometry) {
    if (!mAdditionalDrawGeoms.contains(geometry)) {
      return;
    } else {
      mAdditionalDrawGeoms.remove(geometry);
    }
  }

  /**
   * removes all additional Geometries from the list
   */
  public void removeAllAdditionalDrawingGeometry() {
    mAdditionalDrawGeoms.clear();
  }
  
  /**
   * Sets whether the grid is to be displayed
   * @param dispGrid true to display the grid
   */
  public void setDispGrid(boolean dispGrid) {
    mDispGrid = dispGrid;
  }
  
  /**
   * @return true if the grid is to be displayed
   */
  public boolean isDispGrid() {
    return mDispGrid;
  }
  
  /**
   * Sets the current drawing mode
   * @param mode of display
   */
  public void setDrawMode(short mode){
    // The mode is stored as given; nothing limits it to DRAW_FULL, DRAW_SIMPLE or DRAW_LINE.
    mDrawMode = mode;
  }
  
  /**
   * @return drawing mode of display
   */
  public short getDrawMode(){
    return mDrawMode;
  }
}
