/** Stand-in for the platform's module com.e1c.g5rt.appliedobjects.file.common: only what the bindings module uses. */
module com.e1c.g5rt.appliedobjects.file.common {
    requires transitive com.e1c.g5rt.types;

    exports com.e1c.g5rt.appliedobjects.file.common;
}
