/*
 * Declares an empty public class with no members or behaviour.
 */
package app.ease.di;

public class MarkerC {}
