/*
 * ScreenHolder extensions that suspend on the view model's screen starter or resumer.
 */
package unnamed

internal suspend fun ScreenHolder.startScreen() {
    viewModel.screenStarter.start()
}

internal suspend fun ScreenHolder.resumeScreen() {
    viewModel.screenResumer.resume()
}
