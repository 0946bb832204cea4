/*
 * Declares three calls, start, stop and cancel, that implementers must provide.
 */
package com.zenvatra.balancingcar.balancingcar.baidu;

public interface TtsController {

    void start();

    void stop();

    void cancel();

}
