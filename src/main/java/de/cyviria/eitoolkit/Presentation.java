/*
 * Holds a native handle in swigCPtr and forwards encode, with the Message and ByteVector handles,
 * to eitoolkit_javaJNI; swigCMemOwn decides whether delete, which finalize also calls, passes the
 * handle to delete_Presentation.
 */
package de.cyviria.eitoolkit;

public class Presentation {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Presentation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Presentation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases the handle at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        eitoolkit_javaJNI.delete_Presentation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void encode(Message message, ByteVector buffer) {
    eitoolkit_javaJNI.Presentation_encode(swigCPtr, this, Message.getCPtr(message), message, ByteVector.getCPtr(buffer), buffer);
  }

}
