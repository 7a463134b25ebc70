/*
 * Wraps a native vector of data messages, such as the one BlockingReceiver.getMessages returns.
 * Every operation forwards the handle and this wrapper to eitoolkit_javaJNI, and delete frees the
 * native vector only when this wrapper owns it.
 */
package de.cyviria.eitoolkit;

/**
 * Provides stl vector functionality, to exchange
 * data messages between java and the C++ core of the toolkit.
 */

public class DataMessageVector {
	private long swigCPtr;
	
	protected DataMessageVector(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}
	
	protected static long getCPtr(DataMessageVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				eitoolkit_javaJNI.delete_DataMessageVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
    protected boolean swigCMemOwn;
	
	public DataMessageVector() {
		this(eitoolkit_javaJNI.new_DataMessageVector(), true);
	}
	
	public long size() {
		return eitoolkit_javaJNI.DataMessageVector_size(swigCPtr, this);
	}
	
	public long capacity() {
		return eitoolkit_javaJNI.DataMessageVector_capacity(swigCPtr, this);
	}
	
	public void reserve(long n) {
		eitoolkit_javaJNI.DataMessageVector_reserve(swigCPtr, this, n);
	}
	
	public boolean isEmpty() {
		return eitoolkit_javaJNI.DataMessageVector_isEmpty(swigCPtr, this);
	}
	
	public void clear() {
		eitoolkit_javaJNI.DataMessageVector_clear(swigCPtr, this);
	}
	
	/**
	 * A null message is passed as handle 0 through getCPtr, together with the Java reference.
	 */
	public void add(DataMessage value) {
		eitoolkit_javaJNI.DataMessageVector_add(swigCPtr, this, 
				DataMessage.getCPtr(value), value);
	}
	
	/**
	 * The element wrapper is built with ownership false. Its delete and finalize therefore only
	 * zero its handles and never call a native delete.
	 */
	public DataMessage get(int index) {
		return new DataMessage(eitoolkit_javaJNI.DataMessageVector_get(
				swigCPtr, this, index), false);
	}
	
	public void set(int index, DataMessage val) {
		eitoolkit_javaJNI.DataMessageVector_set(swigCPtr, this, index, 
				DataMessage.getCPtr(val), val);
	}
}
