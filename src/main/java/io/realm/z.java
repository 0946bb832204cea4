/*
 * Has no members, and the private constructor keeps it from being instantiated.
 */
package io.realm;

public final class z {
    private z() {
    }
}
