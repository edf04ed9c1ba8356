/*
 * Owner interface whose u() returns its D_2 ViewModel store.
 */
package androidx.lifecycle;

public interface E_2 {
    D_2 u();
}
