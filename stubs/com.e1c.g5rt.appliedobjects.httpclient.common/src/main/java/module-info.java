/** Stand-in for the platform's module com.e1c.g5rt.appliedobjects.httpclient.common: only what the bindings module uses. */
module com.e1c.g5rt.appliedobjects.httpclient.common {
    requires transitive com.e1c.g5rt.appliedobjects.api;

    exports com.e1c.g5rt.appliedobjects.httpclient.common.types;
}
