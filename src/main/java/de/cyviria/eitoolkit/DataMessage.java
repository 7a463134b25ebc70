/*
 * Wraps a native data message that maps string keys to values and adds keyed, typed access on top
 * of Message. The constructor keeps the derived handle here and passes an upcast handle to
 * Message, so both levels hold a pointer into the same native object. Delete releases the two
 * handles in order.
 */
package de.cyviria.eitoolkit;

/**
 * Wrapper class for a DataMessage including a map of
 * <code>std::string</code>s to <code>Value</code> instances.
 * The message is used to transmit actual data.
 */
public
class DataMessage extends Message {
	private long swigCPtr;
	
	protected DataMessage(long cPtr, boolean cMemoryOwn) {
		super(eitoolkit_javaJNI.DataMessage_SWIGUpcast(cPtr), cMemoryOwn);
		this.swigCPtr = cPtr;
	}
	
	protected static long getCPtr(DataMessage obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}
	
	/**
	 * Clearing the inherited ownership flag before super.delete means Message only zeroes its own
	 * handle. The native object is therefore deleted once, through the derived delete.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				eitoolkit_javaJNI.delete_DataMessage(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}
	
	public static String getIDENTIFIER() {
		return eitoolkit_javaJNI.DataMessage_IDENTIFIER_get();
	}
	
	public DataMessage(String sender) {
		this(eitoolkit_javaJNI.new_DataMessage__SWIG_0(sender), true);
	}
	
	public DataMessage(DataMessage old) {
		this(eitoolkit_javaJNI.new_DataMessage__SWIG_1(
				DataMessage.getCPtr(old), old), true);
	}
	
	public void set(String key, Value value) {
		eitoolkit_javaJNI.DataMessage_set(
				this.swigCPtr, this, key, Value.getCPtr(value), value);
	}
	
	/**
	 * Each call yields a new Value wrapper flagged as owning its handle, so every result needs its
	 * own delete or finalization.
	 */
	public Value get(String key) {
		return new Value(
				eitoolkit_javaJNI.DataMessage_get(this.swigCPtr, this, key), 
				true);
	}
	
	public ValueMap getContent() {
		return new ValueMap(eitoolkit_javaJNI.DataMessage_getContent(
				this.swigCPtr, this), true);
	}

	public void setString(String key, String val) {
		eitoolkit_javaJNI.DataMessage_setString(this.swigCPtr, this, key, val);
	}
	
	public String getString(String key) {
		return eitoolkit_javaJNI.DataMessage_getString(this.swigCPtr, this, key);
	}
	
	public void setDouble(String key, double val) {
		eitoolkit_javaJNI.DataMessage_setDouble(this.swigCPtr, this, key, val);
	}
	
	public double getDouble(String key) {
		return eitoolkit_javaJNI.DataMessage_getDouble(this.swigCPtr, this, key);
	}
}
