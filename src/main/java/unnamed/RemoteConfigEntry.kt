package unnamed

/** An entry of the remote config, decoded from its JSON (RemoteConfigValue: a raw key and value). */
interface RemoteConfigEntry
