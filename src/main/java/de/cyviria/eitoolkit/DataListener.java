package de.cyviria.eitoolkit;

/**
 * A base class for any class that wishes to
 * receive messages through the toolkit internal communication
 * medium. Extending classes will receive an instance of
 * a DataMessage with content
 */
public
class DataListener {
	private long swigCPtr;
	
	protected DataListener(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}
	
	protected static long getCPtr(DataListener obj) {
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
				eitoolkit_javaJNI.delete_DataListener(swigCPtr);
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
		eitoolkit_javaJNI.DataListener_change_ownership(
				this, swigCPtr, false);
	}
	
	public void swigTakeOwnership() {
		swigCMemOwn = true;
		eitoolkit_javaJNI.DataListener_change_ownership(
				this, swigCPtr, true);
	}

	/**
	 * This function is called by the communication mechanism of
	 * the toolkit, whenever a message of the appropriate type
	 * arrives.
	 */
	public void onMessage(DataMessage m) {
		// Runs the native base behaviour; subclasses override this to receive data messages.
		eitoolkit_javaJNI.DataListener_onMessage(
				this.swigCPtr, this, DataMessage.getCPtr(m), m);
	}
	
	public
	DataListener() {
		this(eitoolkit_javaJNI.new_DataListener(), true);
		// Connects only after the native object exists, so native calls to onMessage reach this
		// object's override.
		eitoolkit_javaJNI.DataListener_director_connect(this, swigCPtr, swigCMemOwn, true);
	}
}
