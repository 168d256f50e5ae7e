/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package com.sysavex.rnting.base;

public interface BaseMarker {
}
