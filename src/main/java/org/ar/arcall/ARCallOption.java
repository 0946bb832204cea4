package org.ar.arcall;

/**
 * The call options ARCallEngine holds for its calls (getARCallOption). No option is read yet.
 */
public class ARCallOption {
}
