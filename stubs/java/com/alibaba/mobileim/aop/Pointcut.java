// Stands in for Alibaba OpenIM's Pointcut: where the SDK applies an app's customisation.
package com.alibaba.mobileim.aop;

public interface Pointcut {
}
