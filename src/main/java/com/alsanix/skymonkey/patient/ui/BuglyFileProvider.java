/*
 * Empty subclass of AndroidX FileProvider, so it behaves exactly like FileProvider under its own
 * class name.
 */
package com.alsanix.skymonkey.patient.ui;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
