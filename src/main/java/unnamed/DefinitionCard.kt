package unnamed

/** One of a definition's cards (Definition4's cards). Written from its user, which reads no member of it. */
interface DefinitionCard
