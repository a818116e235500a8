package alvelia.geom.primitive;

/**
 * Per-axis scaling flags, an aspect-ratio lock and base values, matching the public scale fields
 * in Geometry.
 */
public interface IScalableGeometry {

	/**
	 * X軸方向にスケール可能か否かを取得する。
	 * 
	 * @return
	 */
	public boolean isScaleEnX();

	/**
	 * X軸方向にスケール可能か否かを設定する。
	 * 
	 * @param enable
	 */
	public void setScaleEnX(boolean enable);

	/**
	 * Y軸方向にスケール可能か否かを取得する。
	 * 
	 * @return
	 */
	public boolean isScaleEnY();

	/**
	 * Y軸方向にスケール可能か否かを設定する。
	 * 
	 * @param enable
	 */
	public void setScaleEnY(boolean enable);
	
	/**
	 * 縦横のアスペクト比を維持するか否かのフラグを返す。<br>
	 * 
	 * @return
	 */
	public boolean isKeepAspect();
	
	/**
	 * 縦横のアスペクト比を維持するか否かのフラグを設定する。<br>
	 * 
	 * @param isKeep
	 */
	public void setKeepAspect(boolean isKeep);

	/**
	 * Base values used together with the scale flags when scaling the geometry.
	 */
	public double getScaleBaseX();

	public void setScaleBaseX(double scaleBaseX);

	public double getScaleBaseY();

	public void setScaleBaseY(double scaleBaseY);

}
