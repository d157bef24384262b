/*
 * Contract for a module that can be initialized and that reports its name and a ModuleConfig.
 */
package unnamed;

public interface FeatureModule {
   void initialize();

   String getModuleName();

   ModuleConfig getModuleConfig();
}
