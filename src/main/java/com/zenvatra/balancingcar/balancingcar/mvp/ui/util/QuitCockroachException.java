/*
 * Unchecked exception that carries only a message and is visible within this package.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

final
class QuitCockroachException extends RuntimeException {
    public QuitCockroachException(String msg) {
        super(msg);
    }
}
