/*
 * Annotation kept at run time that gives a geometry class its name; getGeomName reads it, and the
 * tests expect null when a class lacks it.
 */
package alvelia.geom;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ジオメトリの名前。Geometry.getGeomName()が実行時に読む。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface GeomName {

	String value();

}
