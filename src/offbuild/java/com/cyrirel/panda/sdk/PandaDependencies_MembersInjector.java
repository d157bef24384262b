package com.cyrirel.panda.sdk;

import qq.b_2;

import zr.a_2;

public final class PandaDependencies_MembersInjector implements b_2<PandaDependencies> {
    private final a_2<IPanda> pandaProvider;

    public PandaDependencies_MembersInjector(a_2<IPanda> pandaProvider) {
        this.pandaProvider = pandaProvider;
    }

    public static b_2<PandaDependencies> create(a_2<IPanda> pandaProvider) {
        return new PandaDependencies_MembersInjector(pandaProvider);
    }

    public static void injectPanda(PandaDependencies instance, IPanda panda) {
        instance.panda = panda;
    }

    @Override
    public void injectMembers(PandaDependencies instance) {
        // The field is assigned directly, so it must stay reachable from this package; the
        // provider is read on every injection.
        injectPanda(instance, pandaProvider.get());
    }
}
