/*
 * Thrown on the main thread to end Cockroach's restarting looper loop.
 */
package com.zenvatra.balancingcar.balancingcar.util;

final class QuitCockroachException extends RuntimeException {

    public QuitCockroachException(String message) {
        super(message);
    }
}
