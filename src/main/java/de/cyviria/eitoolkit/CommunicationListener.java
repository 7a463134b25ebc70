package de.cyviria.eitoolkit;

/**
 * A base class for any class that wishes to
 * receive messages through the toolkit internal communication
 * medium.
 */
public
class CommunicationListener {
	private long swigCPtr;
	
	protected CommunicationListener(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}
	
	protected static long getCPtr(CommunicationListener obj) {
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
				eitoolkit_javaJNI.delete_CommunicationListener(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
    protected boolean swigCMemOwn;
	
	/**
	 * Clears ownership first, so the delete that follows only drops the pointer and leaves the
	 * native listener alive.
	 */
	protected void swigDirectorDisconnect() {
		swigCMemOwn = false;
		delete();
	}
	
	public void swigReleaseOwnership() {
		// The Java flag and the native side change together; after this, delete no longer frees
		// the native object.
		swigCMemOwn = false;
		eitoolkit_javaJNI.CommunicationListener_change_ownership(
				this, swigCPtr, false);
	}
	
	public void swigTakeOwnership() {
		swigCMemOwn = true;
		eitoolkit_javaJNI.CommunicationListener_change_ownership(
				this, swigCPtr, true);
	}
	
	/**
	 * This function is called by the communication mechanism of
	 * the toolkit, whenever a message of the appropriate type
	 * arrives.
	 */
	public void onMessage(Message m) {
		// Runs the native base behaviour; subclasses override this to receive messages.
		eitoolkit_javaJNI.CommunicationListener_onMessage(swigCPtr, this, 
				Message.getCPtr(m), m);
	}
	
	public
	CommunicationListener() {
		this(eitoolkit_javaJNI.new_CommunicationListener(), true);
		// Connects only after the native object exists, so native calls to onMessage reach this
		// object's override.
		eitoolkit_javaJNI.CommunicationListener_director_connect(this, swigCPtr, swigCMemOwn, true);
	}
}
