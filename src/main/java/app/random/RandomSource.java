/*
 * Shared random source: INSTANCE comes from RandomProviders.DEFAULT, and nextRandomInt returns
 * values from 0 up to, but excluding, 0x7FFF0000.
 */
package app.random;

import app.platform.RandomProviders;

import java.util.Random;

public abstract class RandomSource {
    public static final RandomSource INSTANCE = RandomProviders.DEFAULT.createRandomSource();

    public final int nextRandomInt() {
        return this.getRandom().nextInt(0x7FFF0000);
    }

    public abstract Random getRandom();
}
