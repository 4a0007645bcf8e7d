package helper

import app.share.GsonHolder
import com.google.gson.reflect.TypeToken

/** Parses this JSON text into T with the app's Gson; null if the text can't be parsed. */
inline fun <reified T> String.toTypeObject(): T? =
    try {
        GsonHolder.GSON.fromJson<T>(this, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        null
    }
