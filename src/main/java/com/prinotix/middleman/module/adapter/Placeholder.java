/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.prinotix.middleman.module.adapter;

class Placeholder {
}
