/** Stand-in for the platform's module com.e1c.g5rt.xbsl.engine: only what the bindings module uses. */
module com.e1c.g5rt.xbsl.engine {
    requires transitive com.e1c.g5rt.types;

    exports com.e1c.g5rt.xbsl.api;
}
