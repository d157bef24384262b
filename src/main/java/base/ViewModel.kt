package base

/**
 * The older version's plain view-model base (the package its view models import it from): an
 * androidx `ViewModel`, so that they run in `viewModelScope`.
 */
abstract class ViewModel : androidx.lifecycle.ViewModel()
