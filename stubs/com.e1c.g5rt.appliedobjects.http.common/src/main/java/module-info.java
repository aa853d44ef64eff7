/** Stand-in for the platform's module com.e1c.g5rt.appliedobjects.http.common: only what the bindings module uses. */
module com.e1c.g5rt.appliedobjects.http.common {
    requires transitive com.e1c.g5rt.types;

    exports com.e1c.g5rt.appliedobjects.http.common;
}
