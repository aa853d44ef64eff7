/* Stand-in for the platform's module com.e1c.g5rt.types: only what the bindings module uses. */
package com.e1c.g5rt.types.utils;

/**
 * The namespace that a type is declared in; it may also own global members.
 */
public record NamespaceTerm(String name) {
}
