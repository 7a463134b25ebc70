package de.cyviria.eitoolkit;

/**
 * This class is a wrapper class for the Description class in the 
 * EI Toolkit core, which is used for storing metadata information about 
 * a sending device and the data it provides.
 */
public
class Description {
	private long swigCPtr;
	
	protected Description(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}
	
	protected static long getCPtr(Description obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}
	
	/**
	 * Ownership is cleared first and the pointer zeroed last, so a second call or a later finalize
	 * never frees the description twice.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				eitoolkit_javaJNI.delete_Description(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

    protected boolean swigCMemOwn;
	
	public Description(String sender, String deviceType) {
		// Both public constructors own the native description they create.
		this(eitoolkit_javaJNI.new_Description__SWIG_0(
				sender, deviceType), true);
	}
	
	public Description(Description other) {
		this(eitoolkit_javaJNI.new_Description__SWIG_1(
				Description.getCPtr(other), other), true);
	}
	
	public String getSender() {
		return eitoolkit_javaJNI.Description_getSender(swigCPtr, this);
	}
	
	public String getDeviceType() {
		return eitoolkit_javaJNI.Description_getDeviceType(swigCPtr, this);
	}
	
	public void addDataSeries(String name, DataSeriesInfo info) {
		// The info wrapper is passed with its pointer, so it stays reachable during the native
		// call.
		eitoolkit_javaJNI.Description_addDataSeries(
				this.swigCPtr, this, name, DataSeriesInfo.getCPtr(info), info);
	}
	
	public DataSeriesInfoMap getDataSeries() {
		// The returned map owns its native object and frees it in its own delete.
		return new DataSeriesInfoMap(eitoolkit_javaJNI.Description_getDataSeries(
				this.swigCPtr, this), true);
	}
}
