/* Stand-in for Fragmentation 1.3 (me.yokeyword.fragmentation): the default vertical animator (animations are not played here). */
package me.yokeyword.fragmentation.anim;

public class DefaultVerticalAnimator extends FragmentAnimator {
}
