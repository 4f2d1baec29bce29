/*
 * An empty package-private class with no fields or methods.
 */
package com.prinotix.middleman.module.order.adapter;

class PlaceholderStub {
}
