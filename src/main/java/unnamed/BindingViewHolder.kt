package unnamed

/** Gap written from its caller (ObservableState): the holder type it extends. */
open class BindingViewHolder
