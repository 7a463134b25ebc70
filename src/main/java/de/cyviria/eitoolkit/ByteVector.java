/*
 * Wraps a native vector of byte-sized values behind a long handle so Java and the native core can
 * exchange raw data. Every query and update passes the handle and this wrapper to
 * eitoolkit_javaJNI, and delete or finalize releases the native vector at most once.
 */
package de.cyviria.eitoolkit;

/**
 * Provides stl vector functionality, to exchange
 * data between java and the C++ core of the toolkit.
 */
public
class ByteVector {
	private long swigCPtr;
	
	protected ByteVector(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}
	
	protected static long getCPtr(ByteVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}
	
	/**
	 * Repeat calls do nothing because the handle is zeroed. The native vector is freed only when
	 * this wrapper owns it, and the flag is cleared first so it is freed a single time.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				eitoolkit_javaJNI.delete_ByteVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
    protected boolean swigCMemOwn;
	
	public ByteVector() {
		this(eitoolkit_javaJNI.new_ByteVector__SWIG_0(), true);
	}
	
	public ByteVector(long n) {
		this(eitoolkit_javaJNI.new_ByteVector__SWIG_1(n), true);
	}
	
	public long size() {
		return eitoolkit_javaJNI.ByteVector_size(swigCPtr, this);
	}
	
	public long capacity() {
		return eitoolkit_javaJNI.ByteVector_capacity(swigCPtr, this);
	}
	
	public void reserve(long n) {
		eitoolkit_javaJNI.ByteVector_reserve(swigCPtr, this, n);
	}
	
	public boolean isEmpty() {
		return eitoolkit_javaJNI.ByteVector_isEmpty(swigCPtr, this);
	}
	
	public void clear() {
		eitoolkit_javaJNI.ByteVector_clear(swigCPtr, this);
	}
	
	public void add(char value) {
		eitoolkit_javaJNI.ByteVector_add(swigCPtr, this, value);
	}
	
	public char get(int index) {
		return eitoolkit_javaJNI.ByteVector_get(swigCPtr, this, index);
	}
	
	public void set(int index, char value) {
		eitoolkit_javaJNI.ByteVector_set(swigCPtr, this, index, value);
	}
}
