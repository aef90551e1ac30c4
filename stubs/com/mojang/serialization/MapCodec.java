// Stand-in for the serialization library's MapCodec.
package com.mojang.serialization;
/**
 * This stub only holds the value; DataFixerUpper's MapCodec.unit also decodes and encodes.
 */
public record MapCodec<A>(A unit) {
    public static <A> MapCodec<A> unit(A value) { return new MapCodec<>(value); }
}
