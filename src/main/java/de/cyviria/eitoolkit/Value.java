/*
 * Wraps a native value that can be built from no argument, a double, a String, or a copy of
 * another Value. getType returns an int to compare against the Value.Type constants, and asString
 * or asDouble read the content back through eitoolkit_javaJNI. Public constructors own their
 * handle, which delete or finalize releases once.
 */
package de.cyviria.eitoolkit;

public class Value {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Value(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Value obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        eitoolkit_javaJNI.delete_Value(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Value() {
    this(eitoolkit_javaJNI.new_Value__SWIG_0(), true);
  }

  public Value(String value) {
    this(eitoolkit_javaJNI.new_Value__SWIG_1(value), true);
  }

  public Value(double value) {
    this(eitoolkit_javaJNI.new_Value__SWIG_2(value), true);
  }

  public Value(Value other) {
    this(eitoolkit_javaJNI.new_Value__SWIG_3(Value.getCPtr(other), other), true);
  }

  public int getType() {
    return eitoolkit_javaJNI.Value_getType(swigCPtr, this);
  }

  public String asString() {
    return eitoolkit_javaJNI.Value_asString(swigCPtr, this);
  }

  public double asDouble() {
    return eitoolkit_javaJNI.Value_asDouble(swigCPtr, this);
  }

  /**
   * Constants for comparing with getType's result: EMPTY 0, DOUBLE 1, STRING 2.
   */
  public final static class Type {
    public final static int EMPTY = 0;
    public final static int DOUBLE = 1;
    public final static int STRING = 2;
  }

}
