/** Stand-in for the platform's module com.e1c.annotations: only what the bindings module uses. */
module com.e1c.annotations {
}
