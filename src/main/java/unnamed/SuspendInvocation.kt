package unnamed

// Selector 0 finishes the game; any other value reports the result.
internal suspend fun WordGameViewModel.suspendInvocation(i: Int) {
    // Only 0 finishes; every other value, negatives included, reports the result.
    if (i == 0) onGameFinished() else reportSubmitFinished()
}
