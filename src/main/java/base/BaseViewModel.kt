package base

import androidx.lifecycle.ViewModel

/** Base of the view models of the other version's screens: a [ViewModel] with its own scope (viewModelScope). */
abstract class BaseViewModel : ViewModel()
