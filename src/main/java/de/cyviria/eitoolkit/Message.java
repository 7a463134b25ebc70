package de.cyviria.eitoolkit;

/**
 * Wrapper class for a message including the sender id for the entity
 * that sends it and the 'msgType' of the message.
 */
public
class Message {
	/**
	 * Subclasses hold their own pointers; this one addresses the Message part of the native
	 * object.
	 */
	private long swigCPtr;
	
	protected Message(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}
	
	protected static long getCPtr(Message obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}
	
	/**
	 * Ownership is cleared first and the pointer zeroed last, so a second call or a later finalize
	 * never frees the message twice.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				eitoolkit_javaJNI.delete_Message(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
    /**
     * Subclasses share this flag, so whichever delete frees the object first also stops the others
     * from freeing it.
     */
    protected boolean swigCMemOwn;
	
	public Message(String sender, String msgType) {
		this(eitoolkit_javaJNI.new_Message__SWIG_0(sender, msgType), true);
	}
	
	public Message(Message old) {
		this(eitoolkit_javaJNI.new_Message__SWIG_1(
				Message.getCPtr(old), old), true);
	}
	
	public String getSender() {
		return eitoolkit_javaJNI.Message_getSender(swigCPtr, this);
	}
	
	public String getMsgType() {
		return eitoolkit_javaJNI.Message_getMsgType(swigCPtr, this);
	}
}
