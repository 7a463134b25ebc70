/*
 * Wraps a native receiver handle. Each public constructor asks eitoolkit_javaJNI to build one from
 * a StringMap configuration, optionally with a Transport and a Presentation, and takes ownership
 * of the result. The other methods forward the handle and this to eitoolkit_javaJNI to discover
 * senders and to register or unregister data and communication listeners. delete, which finalize
 * also runs, releases an owned handle once and zeroes it.
 */
package de.cyviria.eitoolkit;

public class Receiver {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * With cMemoryOwn false, delete zeroes the handle without calling delete_Receiver.
   */
  protected Receiver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Receiver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        eitoolkit_javaJNI.delete_Receiver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Receiver(StringMap configuration) {
    this(eitoolkit_javaJNI.new_Receiver__SWIG_0(StringMap.getCPtr(configuration), configuration), true);
  }

  /**
   * A null transport is passed as handle 0, since getCPtr maps null to 0.
   */
  public Receiver(StringMap configuration, Transport transport) {
    this(eitoolkit_javaJNI.new_Receiver__SWIG_1(StringMap.getCPtr(configuration), configuration, Transport.getCPtr(transport), transport), true);
  }

  public Receiver(StringMap configuration, Transport transport, Presentation presentation) {
    this(eitoolkit_javaJNI.new_Receiver__SWIG_2(StringMap.getCPtr(configuration), configuration, Transport.getCPtr(transport), transport, Presentation.getCPtr(presentation), presentation), true);
  }

  public void discoverSenders() {
    eitoolkit_javaJNI.Receiver_discoverSenders(swigCPtr, this);
  }

  /**
   * Passes the listener's native handle along with the Java listener object itself.
   */
  public void addDataListener(DataListener listener) {
    eitoolkit_javaJNI.Receiver_addDataListener(swigCPtr, this, DataListener.getCPtr(listener), listener);
  }

  public void removeDataListener(DataListener listener) {
    eitoolkit_javaJNI.Receiver_removeDataListener(swigCPtr, this, DataListener.getCPtr(listener), listener);
  }

  public void addCommunicationListener(CommunicationListener listener) {
    eitoolkit_javaJNI.Receiver_addCommunicationListener(swigCPtr, this, CommunicationListener.getCPtr(listener), listener);
  }

  public void removeCommunicationListener(CommunicationListener listener) {
    eitoolkit_javaJNI.Receiver_removeCommunicationListener(swigCPtr, this, CommunicationListener.getCPtr(listener), listener);
  }

}
