/** Stand-in for the platform's module com.e1c.g5rt.types: only what the bindings module uses. */
module com.e1c.g5rt.types {
    requires transitive com.e1c.g5rt.utils.common;
    requires transitive com.google.common;
    requires transitive org.threeten.bp;

    exports com.e1c.g5rt.types;
    exports com.e1c.g5rt.types.base;
    exports com.e1c.g5rt.types.collections;
    exports com.e1c.g5rt.types.utils;
}
