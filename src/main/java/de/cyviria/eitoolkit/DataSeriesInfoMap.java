/*
 * Wraps a native map from series names to DataSeriesInfo entries, the type that
 * Description.getDataSeries returns. Lookups, inserts and removals all forward the map handle and
 * this wrapper to eitoolkit_javaJNI. The copy constructor builds a second native map from an
 * existing one.
 */
package de.cyviria.eitoolkit;

/**
 * Container class, that maps names to <code>DataSeriesInfo</code> instances.
 */
public
class DataSeriesInfoMap {
	private long swigCPtr;
	
	protected DataSeriesInfoMap(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}
	
	protected static long getCPtr(DataSeriesInfoMap obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}
	
	/**
	 * The ownership flag is cleared before the native delete and the handle is zeroed, so later
	 * calls and finalize do nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				eitoolkit_javaJNI.delete_DataSeriesInfoMap(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
    protected boolean swigCMemOwn;
	
	public DataSeriesInfoMap() {
		this(eitoolkit_javaJNI.new_DataSeriesInfoMap__SWIG_0(), true);
	}
	
	public DataSeriesInfoMap(DataSeriesInfoMap old) {
		this(eitoolkit_javaJNI.new_DataSeriesInfoMap__SWIG_1(
				DataSeriesInfoMap.getCPtr(old), old), true);
	}
	
	public long size() {
		return eitoolkit_javaJNI.DataSeriesInfoMap_size(swigCPtr, this);
	}
	
	public boolean empty() {
		return eitoolkit_javaJNI.DataSeriesInfoMap_empty(swigCPtr, this);
	}
	
	public void clear() {
		eitoolkit_javaJNI.DataSeriesInfoMap_clear(swigCPtr, this);
	}
	
	/**
	 * The returned info wrapper does not own its handle, so deleting it never calls the native
	 * delete for the entry.
	 */
	public DataSeriesInfo get(String key) {
		return new DataSeriesInfo(eitoolkit_javaJNI.DataSeriesInfoMap_get(
				swigCPtr, this, key), false);
	}
	
	/**
	 * A null info is passed as handle 0 via getCPtr, together with the Java reference.
	 */
	public void set(String key, DataSeriesInfo x) {
		eitoolkit_javaJNI.DataSeriesInfoMap_set(swigCPtr, this, key, 
				DataSeriesInfo.getCPtr(x), x);
	}
	
	public void del(String key) {
		eitoolkit_javaJNI.DataSeriesInfoMap_del(swigCPtr, this, key);
	}
	
	public boolean has_key(String key) {
		return eitoolkit_javaJNI.DataSeriesInfoMap_has_key(swigCPtr, this, key);
	}
}
