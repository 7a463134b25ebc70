/*
 * Exposes a native map from String keys to Value objects, with the same size, empty, clear, get,
 * set, del and has_key calls as StringMap, all forwarded through eitoolkit_javaJNI. Public
 * constructors create an owned handle, which delete or finalize releases once.
 */
package de.cyviria.eitoolkit;

public class ValueMap {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ValueMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ValueMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        eitoolkit_javaJNI.delete_ValueMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ValueMap() {
    this(eitoolkit_javaJNI.new_ValueMap__SWIG_0(), true);
  }

  public ValueMap(ValueMap other) {
    this(eitoolkit_javaJNI.new_ValueMap__SWIG_1(ValueMap.getCPtr(other), other), true);
  }

  public long size() {
    return eitoolkit_javaJNI.ValueMap_size(swigCPtr, this);
  }

  public boolean empty() {
    return eitoolkit_javaJNI.ValueMap_empty(swigCPtr, this);
  }

  public void clear() {
    eitoolkit_javaJNI.ValueMap_clear(swigCPtr, this);
  }

  /**
   * The returned Value is built with ownership false, so deleting it only zeroes its own handle
   * and never calls delete_Value.
   */
  public Value get(String key) {
    return new Value(eitoolkit_javaJNI.ValueMap_get(swigCPtr, this, key), false);
  }

  /**
   * A null val is passed as handle 0, since getCPtr maps null to 0.
   */
  public void set(String key, Value val) {
    eitoolkit_javaJNI.ValueMap_set(swigCPtr, this, key, Value.getCPtr(val), val);
  }

  public void del(String key) {
    eitoolkit_javaJNI.ValueMap_del(swigCPtr, this, key);
  }

  public boolean has_key(String key) {
    return eitoolkit_javaJNI.ValueMap_has_key(swigCPtr, this, key);
  }

}
