/*
 * Stand-in for Fragmentation 1.3 (me.yokeyword.fragmentation): the global settings builder. The debug
 * stack view is not drawn; the exception handler receives stack operations refused after state save.
 */
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class Fragmentation {

    private static volatile Fragmentation INSTANCE;

    private final boolean debug;
    private final ExceptionHandler handler;

    Fragmentation(FragmentationBuilder builder) {
        debug = builder.debug;
        handler = builder.handler;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    /** Hands e to the installed handler; without one it is thrown in debug mode, else dropped. */
    static void handle(IllegalStateException e) {
        Fragmentation instance = INSTANCE;
        if (instance != null && instance.handler != null) {
            instance.handler.onException(e);
        } else if (instance != null && instance.debug) {
            throw e;
        }
    }

    public static class FragmentationBuilder {
        private boolean debug;
        private ExceptionHandler handler;

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /** The debug stack view's style (not drawn here). */
        public FragmentationBuilder stackViewMode(int mode) {
            return this;
        }

        public FragmentationBuilder handleException(ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        public Fragmentation install() {
            INSTANCE = new Fragmentation(this);
            return INSTANCE;
        }
    }
}
