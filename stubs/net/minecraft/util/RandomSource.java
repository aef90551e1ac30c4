// Game stand-in: a try may put a fixed one on a level.
package net.minecraft.util;
import java.util.*;
public interface RandomSource {
    double nextDouble();
    default float nextFloat() { return (float) nextDouble(); }
    static RandomSource create() { return new Random()::nextDouble; }
}
