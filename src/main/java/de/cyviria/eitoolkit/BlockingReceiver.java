package de.cyviria.eitoolkit;

/**
 * Receiver that collects incoming data messages, which can
 * be polled or waited for.
 */
public
class BlockingReceiver {
	/**
	 * Address of the native receiver; it is zero after delete, and also when the wrapper was built
	 * from a zero pointer.
	 */
	private long swigCPtr;
	
	/**
	 * cMemoryOwn decides whether delete frees the native receiver or only drops the pointer.
	 */
	protected BlockingReceiver(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}
	
	/**
	 * A null receiver maps to pointer 0.
	 */
	protected static long getCPtr(BlockingReceiver obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}
	
	/**
	 * Ownership is cleared before the native free and the pointer zeroed after it, so repeated
	 * calls, including the one from finalize, free the receiver at most once.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				eitoolkit_javaJNI.delete_BlockingReceiver(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
    protected boolean swigCMemOwn;

	/**
	 * This constructor creates a new blocking receiver
	 * 
	 * @param config
	 * The configuration of the receiver
	 */
	public BlockingReceiver(StringMap config) {
		// Each wrapper is passed along with its pointer, so it stays reachable for the whole
		// native call.
		this(eitoolkit_javaJNI.new_BlockingReceiver__SWIG_0(
				StringMap.getCPtr(config), config), true);
	}
	
	
	/**
	 * This constructor creates a new blocking receiver
	 * 
	 * @param config
	 * The configuration of the receiver
	 *
	 * @param transport
	 * The transport used by the receiver
	 */
	public BlockingReceiver(StringMap config, Transport transport) {
		this(eitoolkit_javaJNI.new_BlockingReceiver__SWIG_1(
				StringMap.getCPtr(config), config, Transport.getCPtr(transport), 
				transport), true);
	}
	
	/**
	 * This constructor creates a new blocking receiver
	 * 
	 * @param config
	 * The configuration of the receiver
	 *
	 * @param transport
	 * The transport used by the receiver
	 *
	 * @param presentation
	 * The presentation used by the receiver
	 */
	public BlockingReceiver(
			StringMap config, Transport transport, Presentation presentation) {
		this(eitoolkit_javaJNI.new_BlockingReceiver__SWIG_2(
				StringMap.getCPtr(config), config, 
				Transport.getCPtr(transport), transport, 
				Presentation.getCPtr(presentation), presentation), true);
	}
	
	/**
	 * Allows retrieving a vector of data messages from the
	 * blocking receiver.
	 *
	 * @see waitForMessages
	 */
	public DataMessageVector getMessages() {
		// The returned vector owns its native object and frees it in its own delete or finalize.
		return new DataMessageVector(
				eitoolkit_javaJNI.BlockingReceiver_getMessages(
						this.swigCPtr, this
					), true);
	}
	
	/**
	 * Returns the number of data messages currently available.
	 * @see getMessages
	 * @see waitForMessages
	 */
	public int hasMessages() {
		// Returns a count, not a flag; zero means nothing is waiting.
		return eitoolkit_javaJNI.BlockingReceiver_hasMessages(swigCPtr, this);
	}
	
	/**
	 * Waits for messages to arrive, at most the given timeout in milliseconds.
	 * @see	getMessages
	 */
	public void waitForMessages(int timeout) {
		eitoolkit_javaJNI.BlockingReceiver_waitForMessages(swigCPtr, this, timeout);
	}
}
