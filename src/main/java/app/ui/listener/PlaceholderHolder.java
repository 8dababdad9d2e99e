package app.ui.listener;

/**
 * Empty class with no fields or methods.
 */
public class PlaceholderHolder {
}
