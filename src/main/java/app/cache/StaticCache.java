/*
 * Holds one static HashMap that all callers share, created with an initial capacity of 0.
 */
package app.cache;

import java.util.HashMap;

public abstract class StaticCache {
    public static final HashMap cache=new HashMap(0);
}
