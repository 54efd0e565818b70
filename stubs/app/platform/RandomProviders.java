// Stand-in for an obfuscated platform-implementation provider (app.platform.RandomProviders).
package app.platform;

import app.random.RandomSource;

import java.util.Random;

public final class RandomProviders {
    public static final RandomProviders DEFAULT = new RandomProviders();

    /** A RandomSource backed by one java.util.Random. */
    public RandomSource createRandomSource() {
        Random random = new Random();
        return new RandomSource() {
            @Override
            public Random getRandom() {
                return random;
            }
        };
    }
}
