/** Stand-in for the platform's module com.e1c.g5rt.utils.common: only what the bindings module uses. */
module com.e1c.g5rt.utils.common {
    exports com.e1c.g5rt.utils.common;
}
