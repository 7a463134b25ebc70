/*
 * Wraps a native message that carries a Description of a sender. It is built from a sender id and
 * a Description, and the Description can be read back through getDescription. Like the other
 * Message subclasses, it keeps its own handle plus an upcast one in Message.
 */
package de.cyviria.eitoolkit;

/**
 * This class is a message type used to represent metadata 
 * information about a sender, using a
 * <code>Description</code>.
 */
public
class DescriptionMessage extends Message {
	private long swigCPtr;
	
	protected DescriptionMessage(long cPtr, boolean cMemoryOwn) {
		super(eitoolkit_javaJNI.DescriptionMessage_SWIGUpcast(cPtr), cMemoryOwn);
		this.swigCPtr = cPtr;
	}
	
	protected static long getCPtr(DescriptionMessage obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}
	
	/**
	 * Ownership is cleared before super.delete, so the base only zeroes its handle and the native
	 * object is deleted once.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				eitoolkit_javaJNI.delete_DescriptionMessage(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}
	
	public DescriptionMessage(String sender, Description description) {
		this(eitoolkit_javaJNI.new_DescriptionMessage(
				sender, Description.getCPtr(description), description), true);
	}
	
	public Description getDescription() {
	    return new Description(
	    		eitoolkit_javaJNI.DescriptionMessage_getDescription(
	    				this.swigCPtr, this), true);
	}
	
	public static String getIDENTIFIER() {
		return eitoolkit_javaJNI.DescriptionMessage_IDENTIFIER_get();
	}
}
