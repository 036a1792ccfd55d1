// Stand-in for DataFixerUpper's MapCodec: here it only keeps the constructor a block codec is made from.
package com.mojang.serialization;

import java.util.function.Function;

public class MapCodec<A> {
    private final Function<?, A> factory;

    public MapCodec(Function<?, A> factory) {
        this.factory = factory;
    }
}
