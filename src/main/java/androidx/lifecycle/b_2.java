package androidx.lifecycle;

/**
 * All five static hooks take a c_2 and an l_2 and do nothing.
 */
public abstract class b_2 {
    public static void a(c_2 observer, l_2 owner) {
    }

    public static void b(c_2 observer, l_2 owner) {
    }

    public static void c(c_2 observer, l_2 owner) {
    }

    public static void d(c_2 observer, l_2 owner) {
    }

    public static void e(c_2 observer, l_2 owner) {
    }
}
