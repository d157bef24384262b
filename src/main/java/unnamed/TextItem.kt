package unnamed

/**
 * A piece of a rich text: a coloured run ([TextWithColor]) or an image ([TextImage]).
 */
interface TextItem
