// Stand-in for the maker's framework MathUtil: a random int between min and max, both included.
package stark.common.basic.utils;

import java.util.Random;

public final class MathUtil {
    private static final Random RANDOM = new Random();

    private MathUtil() {
    }

    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
