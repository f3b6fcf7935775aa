package cn.sylarel.xinangou.lib.base;

/**
 * Marker for every view that a presenter talks to.
 */
public interface IView {
}
