/*
 * Chooses in onDraw() whether the hole is erased as a circle or as a rounded rectangle.
 */
package com.alsanix.skymonkey.patient.ui.view.fancyshowcase;

/**
 * Shape of the focus hole cut into the showcase overlay.
 */
public enum FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
