/*
 * Base for handlers of incoming packets, whose onPacket can be overridden in Java. The constructor
 * creates a native listener and connects this Java object to it. The ownership methods keep the
 * Java flag and the native side in step.
 */
package de.cyviria.eitoolkit;

/**
 * Base class for a <code>class</code> that wishes to
 * handle incoming packets.
 */
public
class PacketListener {
	private long swigCPtr;
	
	protected PacketListener(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}
	
	protected static long getCPtr(PacketListener obj) {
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
				eitoolkit_javaJNI.delete_PacketListener(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
    protected boolean swigCMemOwn;
	
	/**
	 * Clears ownership before delete, so only the handle is zeroed and no native delete is issued.
	 */
	protected void swigDirectorDisconnect() {
		swigCMemOwn = false;
		delete();
	}
	
	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		eitoolkit_javaJNI.PacketListener_change_ownership(
				this, swigCPtr, false);
	}
	
	public void swigTakeOwnership() {
		swigCMemOwn = true;
		eitoolkit_javaJNI.PacketListener_change_ownership(
				this, swigCPtr, true);
	}
	
	/**
	 * This function is called whenever a packet
	 * arrives for this listener.
	 */
	public void onPacket(int type, ByteVector data) {
		eitoolkit_javaJNI.PacketListener_onPacket(
				this.swigCPtr, this, type, 
				ByteVector.getCPtr(data), data);
	}

	public
	PacketListener() {
		this(eitoolkit_javaJNI.new_PacketListener(), true);
		// The connect call comes after this(...) has stored the handle and the flag, because both
		// are passed to the native side.
		eitoolkit_javaJNI.PacketListener_director_connect(this, swigCPtr, swigCMemOwn, true);
	}
}
