package de.cyviria.eitoolkit;

/**
 * The toolkit's presentation: encodes a message with its type, sender
 * and content into length-prefixed binary fields.
 */
public
class BinaryPresentation extends Presentation {
	private long swigCPtr;
	
	protected BinaryPresentation(long cPtr, boolean cMemoryOwn) {
		// Presentation receives the pointer converted to its base part, while this class keeps
		// the derived pointer.
		super(eitoolkit_javaJNI.BinaryPresentation_SWIGUpcast(cPtr), cMemoryOwn);
		this.swigCPtr = cPtr;
	}
	
	protected static long getCPtr(BinaryPresentation obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}
	
	/**
	 * swigCMemOwn is shared with Presentation and cleared here, so super.delete only zeroes the
	 * base pointer.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				eitoolkit_javaJNI.delete_BinaryPresentation(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}
	
	public BinaryPresentation() {
		this(eitoolkit_javaJNI.new_BinaryPresentation(), true);
	}
}
