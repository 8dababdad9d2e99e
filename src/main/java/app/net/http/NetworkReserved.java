/*
 * Declares an empty class with no fields or methods.
 */
package app.net.http;

public class NetworkReserved {
}
