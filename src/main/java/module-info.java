/**
 * Declares the module holding the compile-time and runtime HTTP client metadata. Modules marked
 * transitive are also readable by any module that reads this one; the others are needed only
 * inside it.
 */
module com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime {
    requires transitive com.e1c.annotations;
    requires transitive auto.service.annotations;
    requires transitive com.e1c.g5rt.types;
    requires transitive com.e1c.g5rt.utils.common;
    requires com.e1c.g5rt.xbsl.utils;
    requires com.e1c.g5rt.xbsl.mogen.annotations;
    requires com.e1c.g5rt.xbsl.mogen.utils;
    requires transitive com.e1c.g5rt.xbsl.mogen.rtlib;
    requires transitive com.e1c.g5rt.xbsl.engine;
    requires transitive com.e1c.g5rt.appliedobjects.api;
    requires transitive com.e1c.g5rt.appliedobjects.stream.common;
    requires transitive com.e1c.g5rt.appliedobjects.httpclient.common;
    requires transitive com.e1c.g5rt.appliedobjects.http.common;
    requires com.e1c.g5rt.appliedobjects.file.common;
    requires com.e1c.g5rt.appliedobjects.security.common;

    // Both packages are exported, making the meta objects and the compile-time api package visible
    // to other modules.
    exports com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;
    exports com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.api;
}
