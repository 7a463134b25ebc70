package de.cyviria.eitoolkit;

/**
 * The toolkit's transport: UDP over IPv4, configured by the keys
 * <code>address</code> (where packets go, by default the loopback
 * broadcast 127.255.255.255) and <code>port</code> (the port it binds
 * and sends to). A configuration it cannot use throws a RuntimeException.
 */
public
class UDPTransport extends Transport {
	private long swigCPtr;
	
	protected UDPTransport(long cPtr, boolean cMemoryOwn) {
		// Transport receives the pointer converted to its base part, while this class keeps the
		// derived pointer.
		super(eitoolkit_javaJNI.UDPTransport_SWIGUpcast(cPtr), cMemoryOwn);
		this.swigCPtr = cPtr;
	}
	
	protected static long getCPtr(UDPTransport obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}
	
	/**
	 * swigCMemOwn is shared with Transport and cleared here, so super.delete only zeroes the base
	 * pointer.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				eitoolkit_javaJNI.delete_UDPTransport(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}
	
	public UDPTransport(StringMap configuration) {
		this(eitoolkit_javaJNI.new_UDPTransport(
				StringMap.getCPtr(configuration), configuration), true);
	}
}
