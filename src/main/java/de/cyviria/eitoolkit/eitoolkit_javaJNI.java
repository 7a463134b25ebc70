/*
 * Declares the native entry points that the Java wrapper classes use to reach the toolkit's native
 * objects, and the callbacks that let native code call back into Java. Each native object is held
 * as a long address: new_X methods return a fresh address, delete_X methods free one, and instance
 * methods take that address together with its Java wrapper object. The __SWIG_n suffixes tell
 * apart the overloads of a single constructor. The static initializer loads the native library and
 * then runs module setup, so no method here works until that block has finished. Three static
 * methods carry listener callbacks from native code to Java overrides.
 */
package de.cyviria.eitoolkit;

/**
 * Every member is static and the class keeps no fields, so all state lives in the native objects
 * whose addresses the callers hold.
 */
public class eitoolkit_javaJNI {
  /**
   * Value has four constructors: empty, from a String, from a double, and a copy of an existing
   * Value, given by its address and wrapper.
   */
  public final static native long new_Value__SWIG_0();
  public final static native long new_Value__SWIG_1(String jarg1);
  public final static native long new_Value__SWIG_2(double jarg1);
  /**
   * In instance calls like this one, the wrapper object passed beside the address is a live
   * argument of the call, so the garbage collector cannot reclaim it while native code still uses
   * the address.
   */
  public final static native long new_Value__SWIG_3(long jarg1, Value jarg1_);
  /**
   * Frees the native Value at this address, so the address must not be passed to any other method
   * afterwards; the other delete_ methods follow the same rule for their own types.
   */
  public final static native void delete_Value(long jarg1);
  public final static native int Value_getType(long jarg1, Value jarg1_);
  public final static native String Value_asString(long jarg1, Value jarg1_);
  public final static native double Value_asDouble(long jarg1, Value jarg1_);
  /**
   * DataSeriesInfo has two constructors, and the second takes two extra doubles after the same two
   * ints and String.
   */
  public final static native long new_DataSeriesInfo__SWIG_0(int jarg1, int jarg2, String jarg3);
  public final static native long new_DataSeriesInfo__SWIG_1(int jarg1, int jarg2, String jarg3, double jarg4, double jarg5);
  public final static native String DataSeriesInfo_getMisc(long jarg1, DataSeriesInfo jarg1_);
  public final static native int DataSeriesInfo_getType(long jarg1, DataSeriesInfo jarg1_);
  public final static native int DataSeriesInfo_getProperties(long jarg1, DataSeriesInfo jarg1_);
  /**
   * Tests a single int property and returns a boolean, while getProperties returns the whole int
   * value.
   */
  public final static native boolean DataSeriesInfo_hasProperty(long jarg1, DataSeriesInfo jarg1_, int jarg2);
  public final static native double DataSeriesInfo_getMin(long jarg1, DataSeriesInfo jarg1_);
  public final static native double DataSeriesInfo_getMax(long jarg1, DataSeriesInfo jarg1_);
  public final static native void delete_DataSeriesInfo(long jarg1);
  public final static native long new_Description__SWIG_0(String jarg1, String jarg2);
  /**
   * Copy constructor: it takes the source Description's address and wrapper and returns the
   * address of a new native object.
   */
  public final static native long new_Description__SWIG_1(long jarg1, Description jarg1_);
  public final static native void delete_Description(long jarg1);
  public final static native String Description_getSender(long jarg1, Description jarg1_);
  public final static native String Description_getDeviceType(long jarg1, Description jarg1_);
  /**
   * The DataSeriesInfo is passed by address together with its wrapper, and the String comes first
   * as its key within the Description.
   */
  public final static native void Description_addDataSeries(long jarg1, Description jarg1_, String jarg2, long jarg3, DataSeriesInfo jarg3_);
  /**
   * Returns an address rather than a Java object, so the caller has to wrap it in the matching
   * wrapper type before using it.
   */
  public final static native long Description_getDataSeries(long jarg1, Description jarg1_);
  public final static native long new_Message__SWIG_0(String jarg1, String jarg2);
  public final static native long new_Message__SWIG_1(long jarg1, Message jarg1_);
  public final static native void delete_Message(long jarg1);
  public final static native String Message_getSender(long jarg1, Message jarg1_);
  public final static native String Message_getMsgType(long jarg1, Message jarg1_);
  /**
   * Takes a String and an existing Description, given by address and wrapper, and returns the new
   * message's address.
   */
  public final static native long new_DescriptionMessage(String jarg1, long jarg2, Description jarg2_);
  public final static native long DescriptionMessage_getDescription(long jarg1, DescriptionMessage jarg1_);
  /**
   * The IDENTIFIER_get methods read a constant String held on the native side, one for each
   * message subclass.
   */
  public final static native String DescriptionMessage_IDENTIFIER_get();
  public final static native void delete_DescriptionMessage(long jarg1);
  public final static native long new_DiscoveryMessage(String jarg1);
  public final static native String DiscoveryMessage_IDENTIFIER_get();
  public final static native void delete_DiscoveryMessage(long jarg1);
  public final static native String DataMessage_IDENTIFIER_get();
  public final static native long new_DataMessage__SWIG_0(String jarg1);
  public final static native long new_DataMessage__SWIG_1(long jarg1, DataMessage jarg1_);
  public final static native void delete_DataMessage(long jarg1);
  /**
   * Stores a Value under a String key; get and getContent hand back addresses, while the typed
   * setters and getters that follow move Strings and doubles directly without a Value wrapper.
   */
  public final static native void DataMessage_set(long jarg1, DataMessage jarg1_, String jarg2, long jarg3, Value jarg3_);
  public final static native long DataMessage_get(long jarg1, DataMessage jarg1_, String jarg2);
  public final static native long DataMessage_getContent(long jarg1, DataMessage jarg1_);
  public final static native void DataMessage_setString(long jarg1, DataMessage jarg1_, String jarg2, String jarg3);
  public final static native String DataMessage_getString(long jarg1, DataMessage jarg1_, String jarg2);
  public final static native void DataMessage_setDouble(long jarg1, DataMessage jarg1_, String jarg2, double jarg3);
  public final static native double DataMessage_getDouble(long jarg1, DataMessage jarg1_, String jarg2);
  public final static native void delete_Presentation(long jarg1);
  /**
   * Returns void, so encode can give back a result only through the objects it is passed, the
   * Message and the ByteVector.
   */
  public final static native void Presentation_encode(long jarg1, Presentation jarg1_, long jarg2, Message jarg2_, long jarg3, ByteVector jarg3_);
  public final static native long new_BinaryPresentation();
  public final static native void delete_BinaryPresentation(long jarg1);
  public final static native void delete_DataListener(long jarg1);
  /**
   * Calls the native onMessage of a DataListener directly, unlike the director path below, which
   * runs the other way.
   */
  public final static native void DataListener_onMessage(long jarg1, DataListener jarg1_, long jarg2, DataMessage jarg2_);
  /**
   * Creates the native DataListener that director_connect then binds to a Java object, so that
   * native calls to onMessage reach a Java subclass override.
   */
  public final static native long new_DataListener();
  /**
   * The two flags decide whether the Java side owns the native memory and whether the native side
   * keeps only a weak global reference to the Java object.
   */
  public final static native void DataListener_director_connect(DataListener obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Switches ownership between the two sides, taking it when take_or_release is true and releasing
   * it otherwise.
   */
  public final static native void DataListener_change_ownership(DataListener obj, long cptr, boolean take_or_release);
  public final static native void delete_CommunicationListener(long jarg1);
  public final static native void CommunicationListener_onMessage(long jarg1, CommunicationListener jarg1_, long jarg2, Message jarg2_);
  public final static native long new_CommunicationListener();
  public final static native void CommunicationListener_director_connect(CommunicationListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CommunicationListener_change_ownership(CommunicationListener obj, long cptr, boolean take_or_release);
  /**
   * Receiver has three constructors, each adding one more optional dependency: a StringMap alone,
   * then a Transport, then a Presentation as well.
   */
  public final static native long new_Receiver__SWIG_0(long jarg1, StringMap jarg1_);
  public final static native long new_Receiver__SWIG_1(long jarg1, StringMap jarg1_, long jarg2, Transport jarg2_);
  public final static native long new_Receiver__SWIG_2(long jarg1, StringMap jarg1_, long jarg2, Transport jarg2_, long jarg3, Presentation jarg3_);
  public final static native void delete_Receiver(long jarg1);
  public final static native void Receiver_discoverSenders(long jarg1, Receiver jarg1_);
  public final static native void Receiver_addDataListener(long jarg1, Receiver jarg1_, long jarg2, DataListener jarg2_);
  public final static native void Receiver_removeDataListener(long jarg1, Receiver jarg1_, long jarg2, DataListener jarg2_);
  public final static native void Receiver_addCommunicationListener(long jarg1, Receiver jarg1_, long jarg2, CommunicationListener jarg2_);
  public final static native void Receiver_removeCommunicationListener(long jarg1, Receiver jarg1_, long jarg2, CommunicationListener jarg2_);
  /**
   * Sender has two constructors: a Description with a StringMap, or those two plus both a
   * Transport and a Presentation.
   */
  public final static native long new_Sender__SWIG_0(long jarg1, Description jarg1_, long jarg2, StringMap jarg2_);
  public final static native long new_Sender__SWIG_1(long jarg1, Description jarg1_, long jarg2, StringMap jarg2_, long jarg3, Transport jarg3_, long jarg4, Presentation jarg4_);
  public final static native void delete_Sender(long jarg1);
  /**
   * Returns the address of a DataMessage created by this Sender, which the caller wraps before
   * filling it and passing it to Sender_sendMessage.
   */
  public final static native long Sender_createDataMessage(long jarg1, Sender jarg1_);
  public final static native void Sender_sendMessage(long jarg1, Sender jarg1_, long jarg2, Message jarg2_);
  public final static native void delete_Transport(long jarg1);
  public final static native void Transport_sendPacket(long jarg1, Transport jarg1_, int jarg2, long jarg3, ByteVector jarg3_);
  /**
   * Adding a listener takes an int along with it, but removing one takes only the listener, so a
   * listener added under several ints is removed by identity alone.
   */
  public final static native void Transport_addPacketListener(long jarg1, Transport jarg1_, int jarg2, long jarg3, PacketListener jarg3_);
  public final static native void Transport_removePacketListener(long jarg1, Transport jarg1_, long jarg2, PacketListener jarg2_);
  public final static native long new_UDPTransport(long jarg1, StringMap jarg1_);
  public final static native void delete_UDPTransport(long jarg1);
  public final static native void delete_PacketListener(long jarg1);
  /**
   * Like DataListener and CommunicationListener, PacketListener has a director pair, with a native
   * constructor, connect and ownership calls, so Java subclasses can receive packets.
   */
  public final static native void PacketListener_onPacket(long jarg1, PacketListener jarg1_, int jarg2, long jarg3, ByteVector jarg3_);
  public final static native long new_PacketListener();
  public final static native void PacketListener_director_connect(PacketListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void PacketListener_change_ownership(PacketListener obj, long cptr, boolean take_or_release);
  /**
   * BlockingReceiver has the same three constructor forms as Receiver.
   */
  public final static native long new_BlockingReceiver__SWIG_0(long jarg1, StringMap jarg1_);
  public final static native long new_BlockingReceiver__SWIG_1(long jarg1, StringMap jarg1_, long jarg2, Transport jarg2_);
  public final static native long new_BlockingReceiver__SWIG_2(long jarg1, StringMap jarg1_, long jarg2, Transport jarg2_, long jarg3, Presentation jarg3_);
  public final static native void delete_BlockingReceiver(long jarg1);
  public final static native long BlockingReceiver_getMessages(long jarg1, BlockingReceiver jarg1_);
  /**
   * Returns an int rather than a boolean, so callers compare the result themselves.
   */
  public final static native int BlockingReceiver_hasMessages(long jarg1, BlockingReceiver jarg1_);
  /**
   * The int argument is the longest wait, in milliseconds.
   */
  public final static native void BlockingReceiver_waitForMessages(long jarg1, BlockingReceiver jarg1_, int jarg2);
  public final static native long new_StringMap__SWIG_0();
  public final static native long new_StringMap__SWIG_1(long jarg1, StringMap jarg1_);
  /**
   * Sizes arrive as long because the native size type is unsigned, and long can hold values that
   * an int cannot.
   */
  public final static native long StringMap_size(long jarg1, StringMap jarg1_);
  public final static native boolean StringMap_empty(long jarg1, StringMap jarg1_);
  public final static native void StringMap_clear(long jarg1, StringMap jarg1_);
  /**
   * The StringMap methods read and write String values by key, while ValueMap and
   * DataSeriesInfoMap below return and take object addresses instead.
   */
  public final static native String StringMap_get(long jarg1, StringMap jarg1_, String jarg2);
  public final static native void StringMap_set(long jarg1, StringMap jarg1_, String jarg2, String jarg3);
  public final static native void StringMap_del(long jarg1, StringMap jarg1_, String jarg2);
  public final static native boolean StringMap_has_key(long jarg1, StringMap jarg1_, String jarg2);
  public final static native void delete_StringMap(long jarg1);
  public final static native long new_ValueMap__SWIG_0();
  public final static native long new_ValueMap__SWIG_1(long jarg1, ValueMap jarg1_);
  public final static native long ValueMap_size(long jarg1, ValueMap jarg1_);
  public final static native boolean ValueMap_empty(long jarg1, ValueMap jarg1_);
  public final static native void ValueMap_clear(long jarg1, ValueMap jarg1_);
  public final static native long ValueMap_get(long jarg1, ValueMap jarg1_, String jarg2);
  public final static native void ValueMap_set(long jarg1, ValueMap jarg1_, String jarg2, long jarg3, Value jarg3_);
  public final static native void ValueMap_del(long jarg1, ValueMap jarg1_, String jarg2);
  public final static native boolean ValueMap_has_key(long jarg1, ValueMap jarg1_, String jarg2);
  public final static native void delete_ValueMap(long jarg1);
  public final static native long new_ByteVector__SWIG_0();
  public final static native long new_ByteVector__SWIG_1(long jarg1);
  public final static native long ByteVector_size(long jarg1, ByteVector jarg1_);
  public final static native long ByteVector_capacity(long jarg1, ByteVector jarg1_);
  public final static native void ByteVector_reserve(long jarg1, ByteVector jarg1_, long jarg2);
  public final static native boolean ByteVector_isEmpty(long jarg1, ByteVector jarg1_);
  public final static native void ByteVector_clear(long jarg1, ByteVector jarg1_);
  /**
   * Elements cross the boundary as Java char and are indexed by int, so each element goes in and
   * comes out one at a time.
   */
  public final static native void ByteVector_add(long jarg1, ByteVector jarg1_, char jarg2);
  public final static native char ByteVector_get(long jarg1, ByteVector jarg1_, int jarg2);
  public final static native void ByteVector_set(long jarg1, ByteVector jarg1_, int jarg2, char jarg3);
  public final static native void delete_ByteVector(long jarg1);
  public final static native long new_DataMessageVector();
  public final static native long DataMessageVector_size(long jarg1, DataMessageVector jarg1_);
  public final static native long DataMessageVector_capacity(long jarg1, DataMessageVector jarg1_);
  public final static native void DataMessageVector_reserve(long jarg1, DataMessageVector jarg1_, long jarg2);
  public final static native boolean DataMessageVector_isEmpty(long jarg1, DataMessageVector jarg1_);
  public final static native void DataMessageVector_clear(long jarg1, DataMessageVector jarg1_);
  public final static native void DataMessageVector_add(long jarg1, DataMessageVector jarg1_, long jarg2, DataMessage jarg2_);
  /**
   * Returns the element's address, so the DataMessage it points to stays inside the vector's
   * native storage.
   */
  public final static native long DataMessageVector_get(long jarg1, DataMessageVector jarg1_, int jarg2);
  public final static native void DataMessageVector_set(long jarg1, DataMessageVector jarg1_, int jarg2, long jarg3, DataMessage jarg3_);
  public final static native void delete_DataMessageVector(long jarg1);
  public final static native long new_DataSeriesInfoMap__SWIG_0();
  public final static native long new_DataSeriesInfoMap__SWIG_1(long jarg1, DataSeriesInfoMap jarg1_);
  public final static native long DataSeriesInfoMap_size(long jarg1, DataSeriesInfoMap jarg1_);
  public final static native boolean DataSeriesInfoMap_empty(long jarg1, DataSeriesInfoMap jarg1_);
  public final static native void DataSeriesInfoMap_clear(long jarg1, DataSeriesInfoMap jarg1_);
  public final static native long DataSeriesInfoMap_get(long jarg1, DataSeriesInfoMap jarg1_, String jarg2);
  public final static native void DataSeriesInfoMap_set(long jarg1, DataSeriesInfoMap jarg1_, String jarg2, long jarg3, DataSeriesInfo jarg3_);
  public final static native void DataSeriesInfoMap_del(long jarg1, DataSeriesInfoMap jarg1_, String jarg2);
  public final static native boolean DataSeriesInfoMap_has_key(long jarg1, DataSeriesInfoMap jarg1_, String jarg2);
  public final static native void delete_DataSeriesInfoMap(long jarg1);
  /**
   * The Upcast methods turn the address of a derived native object into the address of its base
   * class, which base-class methods such as those of Message, Transport or Presentation need.
   */
  public final static native long DescriptionMessage_SWIGUpcast(long jarg1);
  public final static native long DiscoveryMessage_SWIGUpcast(long jarg1);
  public final static native long DataMessage_SWIGUpcast(long jarg1);
  public final static native long UDPTransport_SWIGUpcast(long jarg1);
  public final static native long BinaryPresentation_SWIGUpcast(long jarg1);

  /**
   * Called from native code with the listener's Java object and a message address; it wraps the
   * address in a new DataMessage, passing false as the second constructor argument, and hands that
   * to the listener's onMessage.
   */
  public static void SwigDirector_DataListener_onMessage(DataListener jself, long jarg1) {
    jself.onMessage(new DataMessage(jarg1, false));
  }

  /**
   * Works like the DataListener callback, but wraps the address as a base Message rather than a
   * DataMessage.
   */
  public static void SwigDirector_CommunicationListener_onMessage(CommunicationListener jself, long jarg1) {
    jself.onMessage(new Message(jarg1, false));
  }

  /**
   * Passes the int through unchanged and wraps the packet address in a ByteVector before calling
   * onPacket.
   */
  public static void SwigDirector_PacketListener_onPacket(PacketListener jself, int jarg1, long jarg2) {
    jself.onPacket(jarg1, new ByteVector(jarg2, false));
  }

  /**
   * Runs native setup for the module, including anything the listener callbacks above depend on.
   * It is declared native, so it can only run once the library has loaded.
   */
  private final static native void swig_module_init();

  static {
    try {
        // The name maps to the platform's library file, for example libeitoolkit_java.so on Linux
        // or eitoolkit_java.dll on Windows, searched for along java.library.path.
        System.loadLibrary("eitoolkit_java");
    } catch (UnsatisfiedLinkError e) {
      // On failure the error is printed and the JVM exits with status 1, so the program never
      // carries on to a native call that would fail on its own.
      System.err.println("Native code library failed to load. \n" + e);
      System.exit(1);
    }
    // Must run after loadLibrary, because it is itself a native method and needs the library to be
    // loaded.
    swig_module_init();
  }
}
