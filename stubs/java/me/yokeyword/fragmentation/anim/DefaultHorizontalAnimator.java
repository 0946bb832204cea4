/* Stand-in for Fragmentation 1.3 (me.yokeyword.fragmentation): the horizontal slide animator (animations are not played here). */
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}
