/** Stand-in for the platform's module com.e1c.g5rt.xbsl.mogen.utils: only what the bindings module uses. */
module com.e1c.g5rt.xbsl.mogen.utils {
    requires org.threeten.bp;

    exports com.e1c.g5rt.xbsl.mogen.utils.validators;
}
