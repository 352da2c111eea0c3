/*
 * Removes every element the filter accepts, through the collection's own iterator. It returns true
 * if at least one was removed.
 */
@file:JvmName("CollectionUtils")

package app.util

fun <E> removeIf(collections: MutableCollection<E>, filter: (E) -> Boolean): Boolean {
  var isChange = false
  val it = collections.iterator()
  while (it.hasNext()) {
    val value = it.next()
    if (filter.invoke(value)) {
      it.remove()
      isChange = true
    }
  }
  return isChange
}
