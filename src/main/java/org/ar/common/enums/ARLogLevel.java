package org.ar.common.enums;

/**
 * Log level of the call engine; type is the value its native part takes.
 */
public enum ARLogLevel {
    INFO(0),
    WARNING(1),
    ERROR(2),
    NONE(3);
    public final int type;

    ARLogLevel(int _type) {
        type = _type;
    }
}
