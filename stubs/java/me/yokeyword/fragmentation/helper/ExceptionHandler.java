/* Stand-in for Fragmentation 1.3 (me.yokeyword.fragmentation): receives exceptions the library would otherwise throw. */
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
