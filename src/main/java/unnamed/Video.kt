package unnamed

/**
 * badge, thumbnail and paywallInfo are nullable but have no default, so every caller must pass
 * them.
 */
data class Video(
    val id: String,
    val courseId: String,                    // ID курса
    val contentUrl: String,                  // URL видео
    val title: String,
    val badge: VideoBadge?,
    val thumbnail: String?,                  // URL превью
    val liked: Boolean = false,              // Лайкнул ли текущий пользователь
    val likesCount: Int = 0,                 // Количество лайков
    val paywallInfo: PaywallInfo?,           // Информация о платном доступе
    val interestedQuestion: Boolean,
    val tags: List<String> = emptyList(),   // Теги видео
    val cta: VideoCta? = null,
)
