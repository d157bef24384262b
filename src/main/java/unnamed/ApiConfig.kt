package unnamed

/**
 * Where the app's API lives. The address is a setting (the system property
 * [BASE_URL_SETTING]); a run or a test points it at its local server on 127.0.0.1.
 * Callers read it either as the property or through baseUrl().
 */
class ApiConfig(val baseUrl: String) {
    fun baseUrl(): String = baseUrl

    /** The practice chat's socket: the setting [PRACTICE_CHAT_URL_SETTING], else the API's host at /v1/practice_chat. */
    fun practiceChatUrl(): String =
        System.getProperty(PRACTICE_CHAT_URL_SETTING) ?: baseUrl.replaceFirst(Regex("^http"), "ws") + "/v1/practice_chat"

    companion object {
        const val BASE_URL_SETTING = "words.api.baseUrl"
        const val PRACTICE_CHAT_URL_SETTING = "words.practiceChat.url"

        /** Reads the base URL from the setting; unset, it is the local server's usual address. */
        @JvmStatic
        fun fromSettings(): ApiConfig =
            ApiConfig(System.getProperty(BASE_URL_SETTING) ?: "http://127.0.0.1:8080")
    }
}
