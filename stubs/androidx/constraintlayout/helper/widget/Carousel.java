// Stand-in for constraintlayout's Carousel (obfuscated static a); does nothing.
package androidx.constraintlayout.helper.widget;

public class Carousel {
    public static void a(Carousel carousel) {
    }
}
