package app.settings.cache

/** The cache rows of CacheManagePage, each cleared by its own view-model call. */
enum class CacheCategory { AppCache, ChatMedia, Total }
