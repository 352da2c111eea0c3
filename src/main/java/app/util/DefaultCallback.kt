/*
 * An open Callback whose onStart and onStop do nothing, so subclasses override only the hooks they
 * need.
 */
package app.util

import app.mvp.view.Callback

open class DefaultCallback : Callback {

  override fun onStart() {
  }

  override fun onStop() {
  }

}
