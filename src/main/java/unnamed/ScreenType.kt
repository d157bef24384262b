package unnamed

/** The paywall screens the app has, by their key (the screen ids the code names). */
enum class ScreenType(val key: String) {
    RabbitSubsV1("andr_rabbit_subs_v1"),
    RabbitSubsV2("andr_rabbit_subs_v2"),
    RabbitSubsV3("andr_rabbit_subs_v3"),
    RabbitOtV1("andr_rabbit_ot_v1"),
    FlamingoSubsV1("andr_flamingo_subs_v1"),
    CobraSubsV1("andr_cobra_subs_v1"),
    CheetahSubsV1("andr_cheetah_subs_v1"),
    GiraffeSubsV1("andr_giraffe_subs_v1"),
    SpeakSubsV1("andr_speak_subs_v1"),
    CamelOtV1("andr_camel_ot_v1");

    companion object {
        /** Null for a key the app has no screen for. */
        fun fromKey(key: String): ScreenType? = entries.firstOrNull { it.key == key }
    }
}
