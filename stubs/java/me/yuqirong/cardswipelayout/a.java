// Stand-in for the swipe listener of CardSwipeLayout (yuqirong), which can't be had here: told of each card swiped off the stack.
package me.yuqirong.cardswipelayout;

public interface a<T> {
    default void a(T swiped) {
    }
}
