/* Stand-in for the platform's module com.e1c.g5rt.appliedobjects.stream.common: only what the bindings module uses. */
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ReadableStreamType extends G5TypeSpec {
    public static final ReadableStreamType INSTANCE = new ReadableStreamType();

    private ReadableStreamType() {
        super("stream", "ReadableStream", "ЧитаемыйПоток");
    }
}
