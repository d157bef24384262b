package unnamed

/** A launch that came with a link; the link is the subclass's own field. */
abstract class DeepLinkBase : LaunchSource
