/*
 * Identity on Int: box and invoke both return their argument, so 7 gives 7.
 */
package app.moment.detail

public object IndexBoxer : (Int) -> Int {
  public fun box(i: Int): Int {
    return i
  }

  override fun invoke(value: Int): Int {
    return box(value)
  }
}
