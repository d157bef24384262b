/*
 * Keeps one backend per name, built on first request from a factory that the HttpCall looks up by
 * name, then reused on later calls.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {

   public final HashMap factories;
   public final HttpCall factoryProvider;
   public final PluginDefinition dependencies;

   public BackendRegistry(Context context, PluginDefinition dependencies) {
      HttpCall provider = new HttpCall(context);
      this.factories = new HashMap();
      this.factoryProvider = provider;
      this.dependencies = dependencies;
   }

   public final xvj getOrCreateBackend(String name) {
      xvj backend;
      // The check, creation and store all run under the lock, so concurrent callers asking for the
      // same name get a single instance. When no factory exists, null is returned and nothing is
      // cached, so the next call looks again.
      synchronized (this) {
         if (!this.factories.containsKey(name)) {
            CctBackendFactory factory = this.factoryProvider.findFactory(name);
            if (factory == null) {
               return null;
            }

            PluginDefinition deps = this.dependencies;
            Context context = (Context) deps.first;
            g03 clock = (g03) deps.second;
            g03 secondClock = (g03) deps.third;
            xvj created = factory.create(new bf1(context, clock, secondClock, name));
            this.factories.put(name, created);
            return created;
         }
         backend = (xvj) this.factories.get(name);
      }

      return backend;
   }
}
