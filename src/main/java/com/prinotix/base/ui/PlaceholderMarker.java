/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.prinotix.base.ui;

class PlaceholderMarker {
}
