/*
 * Singleton factory, called as a function, that returns a new Presenter on each call.
 */
package unnamed

object PresenterFactory : () -> Presenter {

  override fun invoke(): Presenter {
    return Presenter()
  }
}
