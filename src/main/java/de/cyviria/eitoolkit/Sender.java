/*
 * Wraps a native sender built from a Description and a StringMap configuration, optionally with a
 * Transport and a Presentation. createDataMessage returns a new DataMessage wrapper, and
 * sendMessage passes any Message's handle to eitoolkit_javaJNI. delete, also reached from
 * finalize, releases an owned handle once.
 */
package de.cyviria.eitoolkit;

public class Sender {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Sender(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Sender obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        eitoolkit_javaJNI.delete_Sender(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Sender(Description description, StringMap configuration) {
    this(eitoolkit_javaJNI.new_Sender__SWIG_0(Description.getCPtr(description), description, StringMap.getCPtr(configuration), configuration), true);
  }

  public Sender(Description description, StringMap configuration, Transport transport, Presentation presentation) {
    this(eitoolkit_javaJNI.new_Sender__SWIG_1(Description.getCPtr(description), description, StringMap.getCPtr(configuration), configuration, Transport.getCPtr(transport), transport, Presentation.getCPtr(presentation), presentation), true);
  }

  /**
   * The DataMessage is built with ownership true, so its own delete or finalize releases the
   * native message, not the Sender.
   */
  public DataMessage createDataMessage() {
    return new DataMessage(eitoolkit_javaJNI.Sender_createDataMessage(swigCPtr, this), true);
  }

  public void sendMessage(Message message) {
    eitoolkit_javaJNI.Sender_sendMessage(swigCPtr, this, Message.getCPtr(message), message);
  }

}
