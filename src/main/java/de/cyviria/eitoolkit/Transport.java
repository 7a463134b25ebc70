/*
 * Wraps a native transport handle that sends ByteVector packets and registers PacketListener
 * objects per channel, using the int constants in Transport.Channel. It has no public constructor,
 * so instances come only through the protected one. delete releases an owned handle once.
 */
package de.cyviria.eitoolkit;

public class Transport {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Transport(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Transport obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        eitoolkit_javaJNI.delete_Transport(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void sendPacket(int channel, ByteVector packet) {
    eitoolkit_javaJNI.Transport_sendPacket(swigCPtr, this, channel, ByteVector.getCPtr(packet), packet);
  }

  public void addPacketListener(int channel, PacketListener listener) {
    eitoolkit_javaJNI.Transport_addPacketListener(swigCPtr, this, channel, PacketListener.getCPtr(listener), listener);
  }

  /**
   * Unlike addPacketListener, removal takes no channel argument.
   */
  public void removePacketListener(PacketListener listener) {
    eitoolkit_javaJNI.Transport_removePacketListener(swigCPtr, this, PacketListener.getCPtr(listener), listener);
  }

  /**
   * ALL is 0, DATA 1 and CONTROL 2; these ints are passed unchanged as the channel argument.
   */
  public final static class Channel {
    public final static int ALL = 0;
    public final static int DATA = 1;
    public final static int CONTROL = 2;
  }

}
