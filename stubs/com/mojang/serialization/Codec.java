// Stand-in for DataFixerUpper's Codec: names how a value is saved; the stand-in's NBT keeps plain values.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {
    };
}
