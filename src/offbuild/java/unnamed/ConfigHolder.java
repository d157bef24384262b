/*
 * Serializable model interface whose Companion constant points at the companion singleton.
 */
package unnamed;

@SerializableModel
public interface ConfigHolder {
  public static final ConfigHolderCompanion Companion = ConfigHolderCompanion.INSTANCE;

}
