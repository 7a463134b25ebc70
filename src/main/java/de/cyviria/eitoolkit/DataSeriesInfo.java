package de.cyviria.eitoolkit;

/**
 * A wrapper class for an instance of the <code>DataSeriesInfo</code> structure
 * from the C++ core of the EIToolkit. An instance of this class can be used to
 * contain information about a data series.
 */
public
class DataSeriesInfo {
	private long swigCPtr;
	
	protected DataSeriesInfo(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}
	
	protected static long getCPtr(DataSeriesInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}
	
	/**
	 * Ownership is cleared first and the pointer zeroed last, so a second call or a later finalize
	 * never frees the object twice.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				eitoolkit_javaJNI.delete_DataSeriesInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

    protected boolean swigCMemOwn;
	
    /** 
     * This class provides constants that are used to
     * define properties of data series. The flags
     * can be combined bitwise.
     */
    public static final class Property {
      public final static int INTERPOLATABLE = 1;   // 1 << 0
      public final static int STATEFUL = 2;         // 1 << 1
      public final static int HIDDEN = 4;           // 1 << 2
      public final static int HAS_MIN = 8;          // 1 << 3
      public final static int HAS_MAX = 16;         // 1 << 4
      /**
       * 8 | 16 = 24: both the minimum and the maximum flag are set.
       */
      public final static int HAS_MINMAX = HAS_MIN | HAS_MAX;
    }
    
	/**
	 * This form takes no bounds; the five-argument constructor supplies min and max.
	 */
	public DataSeriesInfo(
			int type, int properties, String unit) {
		this(eitoolkit_javaJNI.new_DataSeriesInfo__SWIG_0(
				type, properties, unit), true);
	}

	public DataSeriesInfo(
			int type, int properties, String unit, double min, double max) {
		this(eitoolkit_javaJNI.new_DataSeriesInfo__SWIG_1(
				type, properties, unit, min, max), true);
	}

	public String getMisc() {
		return eitoolkit_javaJNI.DataSeriesInfo_getMisc(swigCPtr, this);
	}

	public int getType() {
		return eitoolkit_javaJNI.DataSeriesInfo_getType(swigCPtr, this);
	}

	public int getProperties() {
		return eitoolkit_javaJNI.DataSeriesInfo_getProperties(swigCPtr, this);
	}

	public boolean hasProperty(int property) {
		// The flag value is handed to native code unchanged; pass Property constants.
		return eitoolkit_javaJNI.DataSeriesInfo_hasProperty(
				swigCPtr, this, property);
	}

	public double getMin() {
		return eitoolkit_javaJNI.DataSeriesInfo_getMin(swigCPtr, this);
	}

	public double getMax() {
		return eitoolkit_javaJNI.DataSeriesInfo_getMax(swigCPtr, this);
	}
}
