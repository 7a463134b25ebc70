/*
 * Declares an empty public class with no fields or methods.
 */
package de.cyviria.eitoolkit;

public class eitoolkit_java {

}
