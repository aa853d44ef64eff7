/** Stand-in for the platform's module com.e1c.g5rt.xbsl.mogen.annotations: only what the bindings module uses. */
module com.e1c.g5rt.xbsl.mogen.annotations {
}
