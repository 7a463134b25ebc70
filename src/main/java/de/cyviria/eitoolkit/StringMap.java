/*
 * Exposes a native string-to-string map through its handle. Construction (empty, or copied from
 * another StringMap), size, emptiness, clearing, and per-key get, set, delete and lookup all go
 * through eitoolkit_javaJNI. Instances made by the public constructors own their handle, which
 * delete or finalize releases once.
 */
package de.cyviria.eitoolkit;

public class StringMap {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected StringMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and the flag is cleared before the native call, so concurrent delete and
   * finalize cannot both reach delete_StringMap.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        eitoolkit_javaJNI.delete_StringMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StringMap() {
    this(eitoolkit_javaJNI.new_StringMap__SWIG_0(), true);
  }

  /**
   * A null other is passed as handle 0 because getCPtr maps null to 0.
   */
  public StringMap(StringMap other) {
    this(eitoolkit_javaJNI.new_StringMap__SWIG_1(StringMap.getCPtr(other), other), true);
  }

  public long size() {
    return eitoolkit_javaJNI.StringMap_size(swigCPtr, this);
  }

  public boolean empty() {
    return eitoolkit_javaJNI.StringMap_empty(swigCPtr, this);
  }

  public void clear() {
    eitoolkit_javaJNI.StringMap_clear(swigCPtr, this);
  }

  public String get(String key) {
    return eitoolkit_javaJNI.StringMap_get(swigCPtr, this, key);
  }

  public void set(String key, String val) {
    eitoolkit_javaJNI.StringMap_set(swigCPtr, this, key, val);
  }

  public void del(String key) {
    eitoolkit_javaJNI.StringMap_del(swigCPtr, this, key);
  }

  public boolean has_key(String key) {
    return eitoolkit_javaJNI.StringMap_has_key(swigCPtr, this, key);
  }

}
