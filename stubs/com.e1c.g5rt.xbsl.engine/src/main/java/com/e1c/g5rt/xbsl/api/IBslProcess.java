/* Stand-in for the platform's module com.e1c.g5rt.xbsl.engine: only what the bindings module uses. */
package com.e1c.g5rt.xbsl.api;

/**
 * The running script, handed through to the implementation of a call.
 */
public interface IBslProcess {
}
