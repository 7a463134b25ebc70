/*
 * Wraps a native discovery message built from just a sender id. Its type identifier comes from
 * getIDENTIFIER.
 */
package de.cyviria.eitoolkit;

/**
 * This class is a simple message type used for discovery
 * within the toolkit.
 */
public
class DiscoveryMessage extends Message {
	private long swigCPtr;
	
	protected DiscoveryMessage(long cPtr, boolean cMemoryOwn) {
		super(eitoolkit_javaJNI.DiscoveryMessage_SWIGUpcast(cPtr), cMemoryOwn);
		this.swigCPtr = cPtr;
	}
	
	protected static long getCPtr(DiscoveryMessage obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}
	
	/**
	 * Frees the native message through the derived delete while it is owned. The inherited flag is
	 * then already false, so super.delete only zeroes the base handle.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				eitoolkit_javaJNI.delete_DiscoveryMessage(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}
	
	public DiscoveryMessage(String sender) {
		this(eitoolkit_javaJNI.new_DiscoveryMessage(sender), true);
	}
	
	public static String getIDENTIFIER() {
		return eitoolkit_javaJNI.DiscoveryMessage_IDENTIFIER_get();
	}
}
