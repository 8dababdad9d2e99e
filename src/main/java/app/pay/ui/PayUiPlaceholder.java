/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package app.pay.ui;

public class PayUiPlaceholder {
}
