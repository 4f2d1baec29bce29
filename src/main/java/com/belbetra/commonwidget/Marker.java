/*
 * An empty package-private class with no fields or methods.
 */
package com.belbetra.commonwidget;

class Marker {
}
